// Stand-in for Firebase's app entry point (not served): initializeApp keeps the one default app.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            if (defaultApp == null) defaultApp = FirebaseApp(context.applicationContext ?: context)
            return defaultApp
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
