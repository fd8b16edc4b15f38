// Stand-in for an SDK's value filter (not served).
package filters

interface Filter {
    fun test(o: Any?): Boolean
}
