// Stand-in for the Appodeal SDK's session record (not served): id, uuid, wall-clock and
// monotonic start and uptime, and the times of the last resume and pause.
package com.appodeal.ads.utils.session

data class Session(
    val id: Int,
    val uuid: String,
    val startTs: Long,
    val startTsM: Long,
    val uptime: Long,
    val uptimeM: Long,
    val resumeTs: Long,
    val resumeTsM: Long,
    val pauseTsM: Long,
)
