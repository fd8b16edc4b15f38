// Stand-in for DivKit's DivContainer (not served).
package app.bridge

import expressions.Expression

class DivContainer(val items: List<Div>, val overlap: Expression<Overlap>, id: String? = null) : DivBase(id) {
    enum class Overlap { OVERLAP, NONE }
}
