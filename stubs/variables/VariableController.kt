// Stand-in for DivKit's VariableController (not served): the variables it holds by name.
package variables

open class VariableController {
    private val variables = HashMap<String, Variable>()

    fun findVariable(name: String): Variable? = variables[name]

    open class Variable(private val value: Any?) {
        fun readValue(): Any? = value
    }
}
