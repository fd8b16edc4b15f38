// Bridge to ConstraintLayout's LinearSystem under its shrunk name: k = createObjectVariable,
// d = addEquality of a variable and a value.
package u

import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.SolverVariable

typealias d_2 = LinearSystem

fun LinearSystem.k(anchor: Any?): SolverVariable? = createObjectVariable(anchor)

fun LinearSystem.d(variable: SolverVariable?, value: Int) = addEquality(variable, value)
