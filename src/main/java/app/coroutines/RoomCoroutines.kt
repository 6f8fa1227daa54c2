/*
 * Runs a Room Callable either on the calling thread or on one of the database's dispatchers, and
 * returns its result.
 */
package app.coroutines

import androidx.room.RoomDatabase
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

suspend fun <R> execute(
    database: RoomDatabase,
    inTransaction: Boolean,
    callable: Callable<R>
): R {
    // When already inside an open transaction, the callable runs in place without switching
    // threads.
    if (database.isOpen && database.inTransaction()) return callable.call()

    // The element is looked up, but the result is not used.
    coroutineContext[EmptyContext]

    return withContext(
        if (inTransaction) database.transactionDispatcher
        else database.getQueryDispatcher(),
        ExecuteCallableCoroutine(callable)
    )
}
