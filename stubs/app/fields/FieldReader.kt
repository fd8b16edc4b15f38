// Stand-in for DivKit's template Field (not served): the value a template holds for one property, if any.
package app.fields

class FieldReader<T>(@JvmField val value: T?)
