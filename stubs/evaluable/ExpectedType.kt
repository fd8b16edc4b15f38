// Stand-in for DivKit's expression value types (not served): the name that an evaluation error
// message reports.
package evaluable

enum class ExpectedType(val typeName: String) {
    INTEGER("Integer"),
    NUMBER("Number"),
    BOOLEAN("Boolean"),
    STRING("String"),
    DICT("Dict"),
    ARRAY("Array")
}
