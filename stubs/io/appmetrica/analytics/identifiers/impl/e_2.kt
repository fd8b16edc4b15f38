// Stand-in for AppMetrica's identifier service connection (not served): the intent to bind, the
// binder once connected, and the lock that waiters on the binder use.
package io.appmetrica.analytics.identifiers.impl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class e_2(@JvmField val a: Intent, private val serviceName: String) : ServiceConnection {
    @JvmField
    @Volatile
    var b: IBinder? = null

    @JvmField
    val c = java.lang.Object()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        synchronized(c) {
            b = service
            c.notifyAll()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        b = null
    }

    fun a(context: Context) {
        context.unbindService(this)
    }
}
