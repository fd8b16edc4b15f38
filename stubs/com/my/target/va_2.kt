// Stand-in for a myTarget component (not served); d_2 is its listener.
package com.my.target

open class va_2 {
    interface d_2 {
        fun a()
    }
}
