/*
 * Handler that, when invoked, cancels an Android CancellationSignal and then a coroutine Job,
 * ignoring the failure value it receives.
 */
package app.coroutines

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Handler that cancels the cancellation signal and then the job.
 */
class CancelJobHandler(
    private val job: Job,
    private val context: CoroutineContext,
    private val callable: Callable<*>,
    private val cancellationSignal: CancellationSignal
) : (Throwable?) -> Unit {

    override fun invoke(failure: Throwable?) {
        // The signal is cancelled first, then the job.
        cancellationSignal.cancel()

        job.cancel()
    }
}
