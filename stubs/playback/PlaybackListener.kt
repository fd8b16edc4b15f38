// Stand-in for a player SDK's DRM event listener (not served); EventInfo is the time of an event.
package playback

interface PlaybackListener {
    fun onDrmEvent()

    fun onDrmKeysLoaded()

    class EventInfo
}
