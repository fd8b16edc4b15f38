// Stand-in for the shrunk SDK's Dagger graph (not served): the activity graph's entry points.
package app.injection

import core.Interceptor
import core.Registry
import widgets.Widget

interface ActivityGraph {
    fun getRegistry(): Registry

    fun getWidget(): Widget

    fun getInterceptor(): Interceptor
}
