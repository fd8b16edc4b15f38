// Stand-in for Crashlytics' BreadcrumbHandler (not served).
package common

interface AdsInterstitialConfigDaoImpl {
    fun handleBreadcrumb(breadcrumb: String)
}
