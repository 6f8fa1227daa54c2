/*
 * Runs a Callable and hands its outcome to a waiting CancellableContinuation. A returned value
 * resumes it normally, and anything thrown resumes it with that exception.
 */
package app.coroutines

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Wrapper to invoke Callable and set the result or exception in the CancellableContinuation. */
class ExecuteJobCoroutine(
    private val continuation: CancellableContinuation<Any?>,
    private val context: CoroutineContext,
    private val callable: Callable<*>,
    private val cancellationSignal: CancellationSignal
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = try {
        // The call runs synchronously on the current thread. The context, signal and scope are not
        // read here.
        continuation.resume(callable.call())
    } catch (exception: Throwable) {
        continuation.resumeWithException(exception)
    }
}
