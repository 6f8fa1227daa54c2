package me.jallavo.bases

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A use case that takes params and gives no value: execute runs invoke on the dispatcher and
 * returns Success(Unit) or the failure. Subclasses override invoke, or doWork, which invoke runs.
 */
abstract class ParamUseCase<in P>(dispatcher: CoroutineDispatcher) : RxUseCase<P>(dispatcher) {
    override suspend fun invoke(param: P) = doWork(param)

    open suspend fun doWork(params: P) {}
}
