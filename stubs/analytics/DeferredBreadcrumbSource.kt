// Stand-in for Crashlytics' deferred breadcrumb source (not served): the current source and the handlers kept while it is disabled.
package analytics

import common.BreadcrumbHandler
import config.BreadcrumbSource
import config.DisabledBreadcrumbSource

open class DeferredBreadcrumbSource {
    @JvmField
    var source: BreadcrumbSource = DisabledBreadcrumbSource()

    @JvmField
    val pending: MutableList<BreadcrumbHandler> = ArrayList()
}
