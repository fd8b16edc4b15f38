// Stand-in for the Appodeal SDK's service module interface (not served): its info name and
// logEvent, which ServiceManager fans out.
package com.appodeal.ads.modules.common.internal.service

interface Service<T> {
    val info: Info

    fun logEvent(eventName: String, params: Map<String, Any>?)

    class Info(val name: String)
}
