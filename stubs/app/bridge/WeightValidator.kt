// Stand-in for DivKit's weight validator (not served): a weight must be above zero.
package app.bridge

import app.parsing.Validator

class WeightValidator(@JvmField val kind: Int) : Validator {
    override fun validate(o: Any): Boolean = (o as Double) > 0.0
}
