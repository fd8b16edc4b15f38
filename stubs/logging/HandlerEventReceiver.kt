// Stand-in for Crashlytics' breadcrumb event receiver (not served): the handler events go to.
package logging

import handlers.EventHandler

open class HandlerEventReceiver {
    @JvmField
    var handler: EventHandler? = null
}
