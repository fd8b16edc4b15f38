// Stand-in for Firebase Crashlytics (not served): keeps whether collection is enabled.
package com.google.firebase.crashlytics

import com.google.firebase.FirebaseApp

class FirebaseCrashlytics private constructor() {
    var isCrashlyticsCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /** Needs the default app, as the real one does. */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics {
            FirebaseApp.getInstance()
            return instance
        }
    }
}
