// Stand-in for DivKit's DivBase (not served): the id and transitions every div has.
package app.bridge

open class DivBase(
    val id: String? = null,
    val transitionIn: Any? = null,
    val transitionOut: Any? = null,
    val transitionChange: Any? = null,
)
