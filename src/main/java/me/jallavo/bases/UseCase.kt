/*
 * Wraps a computation that returns R so that callers get a Result<R>. execute switches to the
 * dispatcher, runs invoke, and turns any thrown Exception into an Error, logging all but
 * cancellations.
 */
package me.jallavo.bases

import app.addaddress.AllergenUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

abstract class UseCase<in P, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Subclasses override invoke, or doWork, which invoke runs.
     */
    open suspend fun invoke(param: P): R = doWork(param)

    /**
     * This is the fallback when neither method is overridden. execute catches its exception and
     * returns it as an Error.
     */
    open suspend fun doWork(params: P): R = throw UnsupportedOperationException("${javaClass.name} overrides neither invoke nor doWork")

    suspend fun execute(param: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(invoke(param))
            }
        } catch (e: Exception) {
            // Cancellations are returned as errors but not logged
            if (e !is CancellationException) AllergenUtils.logError(this, e)
            Result.Error(e)
        }
    }
}
