// Stand-in for an ad SDK's action holder (not served).
package components

fun interface ActionHolder {
    fun action()
}
