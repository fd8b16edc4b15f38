// Stand-in for Crashlytics' BreadcrumbHandler (not served).
package common

interface BreadcrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}
