// Stand-in for the Facebook SDK's event rules (not served): the names it holds.
package processing

object EventRules {
    @JvmField
    val names: MutableSet<String> = HashSet()
}
