// Bridge: app.tasks.TrackGroupSet is media3's TrackGroupArray.
package app.tasks

typealias TrackGroupSet = androidx.media3.exoplayer.source.TrackGroupArray
