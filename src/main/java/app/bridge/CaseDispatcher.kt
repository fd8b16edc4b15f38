/*
 * Answers value validation, list validation and listener dispatch from one object whose kind,
 * fixed at construction, picks the branch each call takes. String kinds accept non-empty strings,
 * numeric kinds accept non-negative Longs, and every list branch accepts a list with at least one
 * element. No state besides kind is kept, so calls may come in any order.
 */
package app.bridge

import app.analytics.UpdateEventListener
import androidx.media3.common.util.ListenerSet
import app.parsing.ListValidator
import app.parsing.Validator

/** Implements several validators and a listener callback at once; [kind] selects the behaviour. */
class CaseDispatcher(val kind: Int) : Validator, ListValidator, ListenerSet.Event<Any> {

    /**
     * Each branch casts without checking, so a value of the wrong type for the kind throws
     * ClassCastException. Kinds 0, 1, 2, 5, 6, 9, 10, 12 and 25 reject only the empty string.
     * Kinds 3, 11, 17, 19 and 24 need a Long of 0 or more, and so does any unlisted kind, such as
     * 4 or 30: 0 passes and -1 fails.
     */
    override fun validate(o: Any): Boolean {
        val b: Boolean
        b = when (kind) {
            0 -> (o as String).isNotEmpty()
            1 -> (o as String).isNotEmpty()
            2 -> {
                val s = o as String
                val defaultLabel = TrackPolicy.Entry.DEFAULT_LABEL
                s.isNotEmpty()
            }
            3 -> {
                val value = o as Long
                val defaultStyle = StyleTemplate.DEFAULT_STYLE
                value >= 0L
            }
            5, 6 -> {
                val s = o as String
                val defaultValue = PlaylistPolicy.Entry.DEFAULT_VALUE
                s.isNotEmpty()
            }
            9, 10 -> {
                val s = o as String
                val defaultValue = SectionTemplate.Part.DEFAULT_VALUE
                s.isNotEmpty()
            }
            11 -> {
                val value = o as Long
                val defaultFrame = ContainerTemplate.DEFAULT_FRAME
                value >= 0L
            }
            12 -> {
                val s = o as String
                val defaultFrame = ContainerTemplate.DEFAULT_FRAME
                s.isNotEmpty()
            }
            17, 19, 24 -> {
                val value = o as Long
                val defaultFrame = GalleryTemplate.DEFAULT_FRAME
                value >= 0L
            }
            25 -> {
                val s = o as String
                val defaultFrame = GridTemplate.DEFAULT_FRAME
                s.isNotEmpty()
            }
            else -> {
                val value = o as Long
                val defaultFrame = GridTemplate.DEFAULT_FRAME
                value >= 0L
            }
        }
        return b
    }

    /**
     * Kind 0 calls handleEvent once. Any other kind calls beginUpdate and then endUpdate, in that
     * order, with nothing between them. The cast on the first call smart-casts o, so the second
     * call needs no cast.
     */
    override fun invoke(o: Any) {
        if (kind == 0) {
            (o as UpdateEventListener).handleEvent()
        } else {
            (o as UpdateEventListener).beginUpdate()
            o.endUpdate()
        }
    }

    /**
     * Every branch applies the same size test, so kind never changes the answer. An empty list
     * gives false, and a list of one or more elements, null entries included, gives true.
     */
    override fun isValid(list: List<*>): Boolean {
        val b: Boolean
        b = when (kind) {
            4 -> {
                val defaultEdges = PlaylistPolicy.DEFAULT_EDGES
                list.size >= 1
            }
            7, 8 -> {
                val defaultEdges = SectionTemplate.DEFAULT_EDGES
                list.size >= 1
            }
            14 -> {
                val defaultFrame = ContainerTemplate.DEFAULT_FRAME
                list.size >= 1
            }
            18, 20, 21, 22, 23 -> {
                val defaultFrame = GalleryTemplate.DEFAULT_FRAME
                list.size >= 1
            }
            27, 28 -> {
                val defaultFrame = GridTemplate.DEFAULT_FRAME
                list.size >= 1
            }
            else -> {
                val defaultFrame = GridTemplate.DEFAULT_FRAME
                list.size >= 1
            }
        }
        return b
    }

    /**
     * The event and position are discarded and only kind reaches the primary constructor, so the
     * result behaves exactly like CaseDispatcher(kind).
     */
    constructor(event: UpdateEventListener.Event, position: Int, kind: Int) : this(kind)
}
