// Stand-in for Crashlytics' DisabledBreadcrumbSource (not served): it drops what it is given.
package config

import common.BreadcrumbHandler

class DisabledBreadcrumbSource : BreadcrumbSource {
    override fun enqueue(handler: BreadcrumbHandler) {
    }
}
