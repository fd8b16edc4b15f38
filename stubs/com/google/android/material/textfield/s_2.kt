// Stand-in for material's password-toggle end-icon delegate under its shrunk name (package-private in the served material): f is its text field, q() refreshes the icon.
package com.google.android.material.textfield

import android.widget.EditText

open class s_2(@JvmField val f: EditText?) {
    open fun q() {
    }
}
