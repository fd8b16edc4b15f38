// Stand-in for Crashlytics' BreadcrumbSource (not served).
package config

import common.BreadcrumbHandler

interface BreadcrumbSource {
    fun enqueue(handler: BreadcrumbHandler)
}
