// Bridge: transitions.TransitionListenerAdapter is androidx.transition's TransitionListenerAdapter.
package transitions

typealias TransitionListenerAdapter = androidx.transition.TransitionListenerAdapter
