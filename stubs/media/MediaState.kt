// Stand-in for a player constant that the code reads only to load its class (not served).
package media

object MediaState {
    @JvmField
    val code = 0
}
