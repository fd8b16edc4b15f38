// Stand-in for the player's audio renderer event dispatcher, whose listener is private there: the
// listener its events go to.
package audio

class AudioEvents {
    class Dispatcher(@JvmField val listener: Listener)

    /** The audio renderer events this code sends. */
    interface Listener {
        fun onAudioCodecError(audioCodecError: Exception?)
    }
}
