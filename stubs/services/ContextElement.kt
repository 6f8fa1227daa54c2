// Stand-in for the payment SDK's (com.checkout) logging-scope exception handler (the SDK can't be
// had), under the name app/checkout/LoggingServiceProvider adds to its scope: failures of the
// logging coroutines are logged and dropped.
package services

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object ContextElement : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("CheckoutLoggingService", "logging failed", exception)
    }
}
