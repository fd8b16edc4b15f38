/*
 * Forwards activity resume and pause events to the Adjust SDK. Every other lifecycle callback does
 * nothing.
 */
package com.appodeal.ads.services.adjust.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * These calls only happen once an instance is registered on the Application.
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * Each resumed activity calls Adjust.onResume, so switching activities produces a pause
     * followed by a resume.
     */
    override fun onActivityResumed(activity: Activity) { Adjust.onResume() }
    override fun onActivityPaused(activity: Activity) { Adjust.onPause() }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
