// Stand-in for the Adjust SDK (not served): keeps the lifecycle state it is told, in memory.
package com.adjust.sdk

object Adjust {
    @Volatile
    var resumed = false
        private set

    @JvmStatic
    fun onResume() {
        resumed = true
    }

    @JvmStatic
    fun onPause() {
        resumed = false
    }
}
