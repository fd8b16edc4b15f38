// Stand-in for DivKit's DivVisibility (not served).
package app.bridge

enum class Visibility { VISIBLE, INVISIBLE, GONE }
