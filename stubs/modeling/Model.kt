// Stand-in for the Facebook SDK's on-device model (not served): its weights by name.
package modeling

class Model(@JvmField val weights: HashMap<String, Tensor>) {
    companion object {
        /** Weight names that are read under another name; none here. */
        @JvmField
        val weightKeyAliases: Map<String, String> = emptyMap()
    }
}
