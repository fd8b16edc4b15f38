// Stand-in for the Appodeal SDK's sessions interactor interface (not served): the members that
// SessionsInteractor implements.
package com.appodeal.ads.utils.session

import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

interface SessionsInteractorApi {
    fun observe(lifecycleCallback: ActivityProvider.LifecycleCallback)
    fun sessionCount(): StateFlow<Int>
    fun start()
    fun currentState(): SessionsState?
    fun elapsedTime(): Long
    fun elapsedTimeFlow(): StateFlow<Long>
    fun stop()
    fun reset()
    fun restore(jsonObject: JSONObject)
}
