// Stand-in for a Sentry class under a shrunk name that the served Sentry has no match for.
package io.sentry

open class l0_2
