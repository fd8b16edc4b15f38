// Stand-in for DivKit's positive-number validator (not served): a value must be above zero.
package app.bridge

import app.parsing.Validator

class PositiveValidator(@JvmField val kind: Int) : Validator {
    override fun validate(o: Any): Boolean = (o as Double) > 0.0
}
