/*
 * Collects pending visibility transitions for views and plays them together. runTransition merges
 * every queued Transition into one TransitionSet and starts a delayed transition on the root. It
 * then applies each queued visibility change so the framework animates it, moves the infos into
 * savedTransitions and empties the queue. savedTransitions is cleared again when the set ends.
 */
package app.transition

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import views.DivView

class TransitionManager(private val divView: DivView) {
    sealed class ChangeType {
        class Appearance(val visibility: Int) : ChangeType()
    }

    class TransitionInfo(
        val transition: Transition,
        val target: View,
        val changes: List<ChangeType.Appearance>,
        val savedChanges: MutableList<ChangeType.Appearance>
    )

    private val transitionInfos = ArrayList<TransitionInfo>()
    private val savedTransitions = ArrayList<TransitionInfo>()
    var started = false

    fun runTransition(root: ViewGroup, endExisting: Boolean) {
        if (endExisting) {
            // Stops transitions already running under root before the new set starts.
            androidx.transition.TransitionManager.endTransitions(root)
        }
        val transitionSet = TransitionSet()

        transitionInfos.forEach { transitionSet.addTransition(it.transition) }

        transitionSet.addListener(object : TransitionListenerAdapter() {
            // On end, the saved infos are dropped and the listener removes itself, so it fires
            // only once.
            override fun onTransitionEnd(transition: Transition) {
                savedTransitions.clear()
                transitionSet.removeListener(this)
            }
        })

        // This must run before the visibility changes below. It captures the start state, and only
        // changes made after it are animated.
        androidx.transition.TransitionManager.beginDelayedTransition(root, transitionSet)

        with(transitionInfos) {
            forEach { info ->
                info.changes.forEach { change ->
                    info.target.visibility = change.visibility
                    // Each applied change is also recorded in the info's savedChanges list.
                    info.savedChanges.add(change)
                }
            }

            // savedTransitions is replaced rather than appended to, and the queue is cleared so
            // the next call starts empty.
            savedTransitions.clear()
            savedTransitions.addAll(this)
            clear()
        }
    }

    companion object  {
        /**
         * Returns the first saved change of each info whose target equals view. Infos for other
         * views, or with no saved changes, add nothing.
         */
        private fun filterChangesForView(view: View, list: ArrayList<TransitionInfo>): ArrayList<ChangeType.Appearance> {
            val result = ArrayList<ChangeType.Appearance>()
            list.forEach { it ->
                val change = if (view == it.target) {
                    it.savedChanges.firstOrNull()
                } else {
                    null
                }
                if (change != null) result.add(change)
            }
            return result
        }
    }
}
