// Stand-in for DivKit's positive-number validator (not served): the weight validator's rule, a
// value must be above zero.
package app.bridge

typealias PositiveValidator = WeightValidator
