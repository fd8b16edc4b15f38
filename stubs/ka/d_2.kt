// Stand-in for Firebase's component factory under its shrunk name (not served): a builds the
// component from the container.
package ka

interface d_2<T> {
    fun a(container: v_2): T
}
