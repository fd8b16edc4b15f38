// Stand-in for DivKit's variable provider (not served).
package expressions

interface VariableProvider {
    fun get(name: String): Any?
}
