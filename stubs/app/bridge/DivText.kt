// Stand-in for DivKit's DivText (not served).
package app.bridge

class DivText(val text: Any?, id: String? = null) : DivBase(id)
