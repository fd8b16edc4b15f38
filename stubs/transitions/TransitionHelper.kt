// Bridge: transitions.TransitionHelper is androidx.transition's TransitionManager (static helpers).
package transitions

import android.view.ViewGroup

object TransitionHelper {
    @JvmStatic
    fun endTransitions(sceneRoot: ViewGroup) = androidx.transition.TransitionManager.endTransitions(sceneRoot)

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition?) =
        androidx.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
