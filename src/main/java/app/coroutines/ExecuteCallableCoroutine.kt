/*
 * Adapts a Callable into a suspend function that calls it directly on the current dispatcher and
 * ignores the scope.
 */
package app.coroutines

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

@Suppress("BlockingMethodInNonBlockingContext")
class ExecuteCallableCoroutine<R>(
    private val callable: Callable<R>
) : suspend (CoroutineScope) -> R {

    override suspend fun invoke(scope: CoroutineScope): R = callable.call()
}
