// Stand-in for Criteo's dependency provider (not served): a_2 builds one dependency; n1 and y1 are two
// of the dependencies.
package com.criteo.publisher

open class s_2 {
    fun interface a_2 {
        fun a(): Any
    }

    open class n1

    open class y1
}
