// Stand-in for ironSource's log listener (not served).
package com.ironsource.mediationsdk.logger

interface LogListener {
    fun onLog(tag: IronSourceLogger.IronSourceTag, message: String, level: Int)
}
