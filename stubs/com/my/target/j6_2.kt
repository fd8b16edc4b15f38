// Stand-in for a myTarget view component (not served).
package com.my.target

open class j6_2 {
    companion object {
        @JvmStatic
        fun a(target: j6_2, progressBar: android.widget.ProgressBar?) {
        }
    }
}
