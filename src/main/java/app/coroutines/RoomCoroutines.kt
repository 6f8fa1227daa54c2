package app.coroutines

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

suspend fun <R> execute(
    database: k1.t_2,
    inTransaction: Boolean,
    callable: Callable<R>
): R {
    // When both checks pass, the callable runs directly on the current coroutine with no context
    // switch.
    if (database.j() && database.f()) return callable.call()

    // The element is looked up, but the result is not used.
    coroutineContext[EmptyContext]

    // Otherwise one of two database-derived contexts is picked by inTransaction.
    return withContext(
        if (inTransaction) b7.a_2.f(database)
        else b7.a_2.e(database),
        ExecuteCallableCoroutine(callable)
    )
}
