// Bridge: selection.TrackChooser is media3's DefaultTrackSelector.
package selection

typealias TrackChooser = androidx.media3.exoplayer.trackselection.DefaultTrackSelector
