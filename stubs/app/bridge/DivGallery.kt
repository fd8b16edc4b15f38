// Stand-in for DivKit's DivGallery (not served).
package app.bridge

class DivGallery(val items: List<Div>, id: String? = null) : DivBase(id)
