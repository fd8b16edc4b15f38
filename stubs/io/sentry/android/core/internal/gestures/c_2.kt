// Bridge: c_2 is Sentry's SentryGestureListener under its shrunk name; g is its active
// transaction, a private field, read by reflection.
package io.sentry.android.core.internal.gestures

import io.sentry.ITransaction

typealias c_2 = SentryGestureListener

val SentryGestureListener.g: ITransaction?
    get() = SentryGestureListener::class.java.getDeclaredField("activeTransaction")
        .apply { isAccessible = true }
        .get(this) as ITransaction?
