/*
 * Declares one operation, clear, taking no arguments and returning nothing.
 */
package ads

interface Resettable {
    fun clear()
}
