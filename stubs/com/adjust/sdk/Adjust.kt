// Stand-in for the Adjust SDK (not served): drops the lifecycle state it is told.
package com.adjust.sdk

object Adjust {
    @JvmStatic
    fun onResume() {
    }

    @JvmStatic
    fun onPause() {
    }
}
