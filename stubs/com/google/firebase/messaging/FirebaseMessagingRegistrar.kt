// Stand-in for Firebase's FirebaseMessagingRegistrar (not served): a builds its component.
package com.google.firebase.messaging

import components.Dependencies

open class FirebaseMessagingRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Dependencies): Any = FirebaseMessaging()
    }
}
