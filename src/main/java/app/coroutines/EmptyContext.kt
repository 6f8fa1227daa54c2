package app.coroutines

import kotlin.coroutines.CoroutineContext

/** Coroutine context element that carries no data of its own. */
class EmptyContext : CoroutineContext.Element {

    /**
     * A companion named Key lets callers look this element up as `coroutineContext[EmptyContext]`.
     */
    companion object Key : CoroutineContext.Key<EmptyContext>

    override val key: CoroutineContext.Key<EmptyContext>
        get() = Key
}
