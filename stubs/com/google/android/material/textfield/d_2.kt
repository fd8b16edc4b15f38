// Stand-in for material's clear-text end-icon delegate under its shrunk name (package-private in the served material): i is its text field, q() refreshes the icon.
package com.google.android.material.textfield

import android.widget.EditText

open class d_2 {
    @JvmField
    var i: EditText? = null

    open fun q() {
    }
}
