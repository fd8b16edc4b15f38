// Stand-in for the Facebook SDK's event blocklist (not served): whether it is on and its entries.
package blocklist

object EventBlocklist {
    @JvmField
    var enabled = false

    @JvmField
    var entries: Set<String>? = null

    @JvmField
    val defaults: Lazy<Set<String>> = lazy { emptySet<String>() }
}
