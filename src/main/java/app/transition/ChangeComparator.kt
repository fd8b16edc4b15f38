/*
 * Decides whether two Div trees count as the same for transitions. changesEqual walks two lists
 * pairwise. itemsEqual compares one pair by class, then by areCompatible on their base properties,
 * then recurses into children. Only containers and galleries yield children, so recursion stops at
 * every other kind. isSameItemChanged applies the same test to the item with a given id in two
 * state changes.
 */
package app.transition

import app.bridge.Div
import app.bridge.DivBase
import app.bridge.DivContainer
import app.bridge.DivStateChange
import app.bridge.DivText
import expressions.ExpressionResolver
import helpers.DivHelpers

internal object ChangeComparator {

    fun changesEqual(oldList: List<Div>, newList: List<Div>, resolver: ExpressionResolver): Boolean {
        // Lists of different lengths never match. With equal lengths, each position must match in
        // order, so a reorder counts as a change, and two empty lists match.
        if (oldList.size != newList.size) return false

        return oldList.zip(newList).all { (oldItem, newItem) ->
            itemsEqual(oldItem, newItem, resolver)
        }
    }

    fun itemsEqual(oldItem: Div?, newItem: Div?, resolver: ExpressionResolver): Boolean {
        // Comparing classes first also covers nulls. Null against non-null differs, and both null
        // passes on to the next line as equal.
        if (oldItem?.javaClass != newItem?.javaClass) return false
        if (oldItem == null || newItem == null || oldItem === newItem) return true
        if (!areCompatible(oldItem.base(), newItem.base(), resolver)) return false

        return changesEqual(oldItem.getChildren(), newItem.getChildren(), resolver)
    }

    private fun areCompatible(old: DivBase, new: DivBase, resolver: ExpressionResolver): Boolean {
        // Differing ids block a match only when both ids are set and either side declares any
        // transition. Ids "a" and "b" with no transitions still pass.
        if (old.id != null && new.id != null && old.id != new.id &&
            (
                    old.transitionIn != null || old.transitionOut != null || old.transitionChange != null ||
                            new.transitionIn != null || new.transitionOut != null || new.transitionChange != null
                    )
        ) return false

        // For text bases, only the text is compared, and it must match exactly.
        if (old is DivText && new is DivText) {
            if (old.text != new.text) return false
        }
        if (old is DivContainer && new is DivContainer) {
            // Only whether overlap evaluates to OVERLAP is compared, so any two non-OVERLAP values
            // count as equal.
            if ((old.overlap.evaluate(resolver) == DivContainer.Overlap.OVERLAP) !=
                (new.overlap.evaluate(resolver) == DivContainer.Overlap.OVERLAP)
            ) {
                return false
            }
            // Containers also need equal content hashes, computed with the same resolver.
            if (DivHelpers.contentHash(old, resolver) != DivHelpers.contentHash(new, resolver)) {
                return false
            }
        }
        return true
    }

    /**
     * Every Div kind is listed, so the when is exhaustive without an else. Tabs and State return
     * no children here, so their nested content is never compared.
     */
    private fun Div.getChildren(): List<Div> = when (this) {
        is Div.Container -> value.items
        is Div.Gallery -> value.items
        is Div.Image -> listOf()
        is Div.Separator -> listOf()
        is Div.Select -> listOf()
        is Div.Indicator -> listOf()
        is Div.Custom -> listOf()
        is Div.Slider -> listOf()
        is Div.Video -> listOf()
        is Div.Tabs -> listOf()
        is Div.Audio -> listOf()
        is Div.Switch -> listOf()
        is Div.Input -> listOf()
        is Div.Gif -> listOf()
        is Div.State -> listOf()
        is Div.Unknown -> listOf()
    }

    fun isSameItemChanged(old: DivStateChange?, new: DivStateChange, id: Long, resolver: ExpressionResolver): Boolean {
        // A null old state never matches. If either state lacks an item with this id, the result
        // is false. When several items share the id, the first one is used.
        if (old == null) return false

        val oldItem = old.items.firstOrNull { it.id == id } ?: return false
        val newItem = new.items.firstOrNull { it.id == id } ?: return false

        return itemsEqual(oldItem.div, newItem.div, resolver)
    }
}
