// Stand-in for DivKit's Div (not served): one subclass per kind of div, each with its base.
package app.bridge

sealed class Div(private val base: DivBase) {
    fun base(): DivBase = base

    class Container(val value: DivContainer) : Div(value)
    class Gallery(val value: DivGallery) : Div(value)
    /**
     * Image and the kinds below hold a bare DivBase, while DivKit's Image holds a DivImage.
     */
    class Image(val value: DivBase) : Div(value)
    class Separator(val value: DivBase) : Div(value)
    class Select(val value: DivBase) : Div(value)
    class Indicator(val value: DivBase) : Div(value)
    class Custom(val value: DivBase) : Div(value)
    class Slider(val value: DivBase) : Div(value)
    class Video(val value: DivBase) : Div(value)
    class Tabs(val value: DivBase) : Div(value)
    class Audio(val value: DivBase) : Div(value)
    class Switch(val value: DivBase) : Div(value)
    class Input(val value: DivBase) : Div(value)
    class Gif(val value: DivBase) : Div(value)
    class State(val value: DivBase) : Div(value)
    class Unknown(val value: DivBase) : Div(value)
}
