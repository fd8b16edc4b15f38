// Stand-in for the Facebook SDK's restrictive parameter filter (not served): whether it is on, its
// rules and the event names it restricts.
package datafilter

object ParameterFilter {
    @JvmField
    var enabled = false

    @JvmField
    val rules: MutableList<EventRule> = ArrayList()

    @JvmField
    val restrictedEventNames: MutableSet<String> = HashSet()

    class EventRule(@JvmField val eventName: String, @JvmField var params: HashMap<String, String>)
}
