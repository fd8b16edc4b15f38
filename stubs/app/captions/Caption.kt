// Bridge: app.captions.Caption is media3's text Cue.
package app.captions

typealias Caption = androidx.media3.common.text.Cue
