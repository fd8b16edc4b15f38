// Bridge: transitions.Transition is androidx.transition's Transition.
package transitions

typealias Transition = androidx.transition.Transition
