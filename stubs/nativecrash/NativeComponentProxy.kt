// Stand-in for Crashlytics' deferred native component (not served): keeps the component once provided.
package nativecrash

import java.util.concurrent.atomic.AtomicReference

open class NativeComponentProxy {
    @JvmField
    val componentRef = AtomicReference<NativeComponent?>()
}
