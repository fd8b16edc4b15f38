// Stand-in for a shrunk sentry-android-core internal whose real class this build cannot tell (a.a.e() is all the code calls).
package io.sentry.android.core

open class b_2(@JvmField val a: Holder) {
    open class Holder(@JvmField val a: Task)

    fun interface Task {
        fun e()
    }
}
