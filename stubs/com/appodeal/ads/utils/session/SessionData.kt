// Stand-in for the Appodeal SDK's session data (not served): the current session's ids and times.
package com.appodeal.ads.utils.session

data class SessionData(
    val uuid: String?,
    val id: Int,
    val uptime: Long,
    val uptimeM: Long,
    val startTs: Long,
    val startTsM: Long,
)
