// Stand-in for the Appodeal SDK's sessions state (not served): the application times, the
// current app session and the kept session history.
package com.appodeal.ads.utils.session

data class SessionsState(val appTimes: AppTimes, val appSession: Session, val sessions: List<Session>)
