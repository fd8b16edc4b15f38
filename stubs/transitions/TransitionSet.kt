// Bridge: transitions.TransitionSet is androidx.transition's TransitionSet.
package transitions

typealias TransitionSet = androidx.transition.TransitionSet
