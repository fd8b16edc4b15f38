/*
 * Declares show, destroy, clear and isLoaded; each takes no arguments and returns nothing.
 */
package ads

interface VideoAdSlot {
    fun show()

    fun destroy()

    fun clear()

    fun isLoaded()
}
