// Stand-in for the Appodeal SDK's log event (not served).
package com.appodeal.ads.modules.common.internal.log

data class LogEvent(val key: String, val event: String, val message: String?, val logLevel: String)
