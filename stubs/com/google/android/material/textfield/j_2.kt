// Stand-in for material's dropdown end-icon delegate under its shrunk name (package-private in the served material, so it cannot be handed on to): u() shows or hides the dropdown.
package com.google.android.material.textfield

open class j_2 {
    open fun u() {
    }
}
