package app.providers

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of the coroutine contexts that AppComponent provides: an exception that no
 * coroutine caught is logged instead of ending the process.
 */
class AppExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppExceptionHandler", "Uncaught exception in $context", exception)
    }
}
