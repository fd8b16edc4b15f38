// Stand-in for a myTarget component (not served); a_2 is its listener.
package com.my.target

open class z0_2 {
    interface a_2 {
        fun a()
    }
}
