// Stand-in for ironSource's logger (not served): the tags its log lines carry.
package com.ironsource.mediationsdk.logger

open class IronSourceLogger {
    enum class IronSourceTag {
        API,
        CALLBACK,
        INTERNAL
    }
}
