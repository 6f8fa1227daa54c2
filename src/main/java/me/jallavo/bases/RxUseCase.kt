/*
 * Runs a side effect on the given dispatcher and reports the outcome as a Result<Unit> instead of
 * throwing.
 */
package me.jallavo.bases

import app.addaddress.AllergenUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

abstract class RxUseCase<in P>(private val coroutineDispatcher: CoroutineDispatcher) {

    abstract suspend fun invoke(param: P)

    suspend fun execute(param: P): Result<Unit> {
        return try {
            withContext(coroutineDispatcher) {
                invoke(param)
                // Reached only if invoke returns without throwing.
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            // Cancellations are returned as errors but not logged
            if (e !is CancellationException) AllergenUtils.logError(this, e)
            // Any Exception, cancellation included, becomes an Error, but a Throwable that is not
            // an Exception still propagates.
            Result.Error(e)
        }
    }
}
