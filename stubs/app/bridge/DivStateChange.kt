// Stand-in for DivKit's DivState (not served): its states, each with an id and a div.
package app.bridge

import expressions.Expression

class DivStateChange(val items: List<Item>, val visibility: Expression<Visibility>) {
    class Item(val id: Long, val div: Div?)
}
