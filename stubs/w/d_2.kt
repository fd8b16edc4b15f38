// Bridge to ConstraintLayout's ConstraintWidget and ConstraintAnchor under their shrunk names:
// each shrunk field or method hands on to the real member or its public accessor.
package w

import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget

typealias d_2 = ConstraintWidget

var ConstraintWidget.p: Int
    get() = mHorizontalResolution
    set(value) { mHorizontalResolution = value }

var ConstraintWidget.q: Int
    get() = mVerticalResolution
    set(value) { mVerticalResolution = value }

/** The dimension behaviours as the shrunk code stores them: ordinal + 1 (2 = WRAP_CONTENT, 4 = MATCH_PARENT). */
val ConstraintWidget.r0: IntArray
    get() = IntArray(mListDimensionBehaviors.size) { mListDimensionBehaviors[it].ordinal + 1 }

val ConstraintWidget.K: ConstraintAnchor get() = mLeft
val ConstraintWidget.L: ConstraintAnchor get() = mTop
val ConstraintWidget.M: ConstraintAnchor get() = mRight
val ConstraintWidget.N: ConstraintAnchor get() = mBottom
val ConstraintWidget.O: ConstraintAnchor get() = mBaseline

fun ConstraintWidget.r(): Int = width
fun ConstraintWidget.l(): Int = height

var ConstraintWidget.a0: Int
    get() = x
    set(value) { x = value }

var ConstraintWidget.b0: Int
    get() = y
    set(value) { y = value }

var ConstraintWidget.W: Int
    get() = width
    set(value) { width = value }

var ConstraintWidget.X: Int
    get() = height
    set(value) { height = value }

val ConstraintWidget.d0: Int get() = minWidth
val ConstraintWidget.e0: Int get() = minHeight
val ConstraintWidget.c0: Int get() = baselineDistance
val ConstraintWidget.i0: Int get() = visibility

var ConstraintAnchor.g: Int
    get() = mMargin
    set(value) { mMargin = value }

/** The anchor's solver variable. LinearSystem.createObjectVariable already keeps on the anchor the variable it returns, so assigning it adds nothing. */
var ConstraintAnchor.i: SolverVariable?
    get() = solverVariable
    set(value) {}
