// Bridge: x1_2 is Sentry's ScopeCallback under its shrunk name; its shrunk method c is what run
// hands the scope to.
package io.sentry

interface x1_2 : ScopeCallback {
    fun c(scope: w1_2) {
    }

    override fun run(scope: IScope) = c(scope)
}
