// Stand-in for the Appodeal SDK's application times (not served): uptimes, first launch time and
// the launch's session id.
package com.appodeal.ads.utils.session

data class AppTimes(val appUptime: Long, val appUptimeM: Long, val launchTime: Long, val sessionId: Int)
