// Stand-in for a Sentry Android class under a shrunk name that the served Sentry has no match for: f
// makes the value that is kept in e.
package io.sentry.android.core

import io.sentry.l0_2

open class l_2 {
    @JvmField
    var e: Any? = null

    open fun f(value: l0_2, flag: Boolean, extra: Any?): Any? = null
}
