// Stand-in for Firebase Messaging (not served): keeps the auto-init flag it is given.
package com.google.firebase.messaging

class FirebaseMessaging {
    @Volatile
    @JvmField
    var autoInitEnabled = false

    fun e(): Boolean = autoInitEnabled

    companion object {
        @JvmField
        val n = y_2()
    }
}
