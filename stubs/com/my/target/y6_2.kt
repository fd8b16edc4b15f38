// Stand-in for a myTarget component (not served); c_2 is its listener.
package com.my.target

open class y6_2 {
    interface c_2 {
        fun a()
    }
}
