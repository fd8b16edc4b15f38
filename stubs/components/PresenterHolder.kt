// Stand-in for an ad SDK's presenter holder (not served): the presenter takes a new state.
package components

open class PresenterHolder(@JvmField val presenter: Presenter) {
    open class Presenter(state: State) {
        var state: State = state
            private set

        fun update(state: State) {
            this.state = state
        }
    }

    data class State(val flag: Boolean)
}
