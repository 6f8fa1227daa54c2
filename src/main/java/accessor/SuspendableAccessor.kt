/*
 * A reflective callable that is also a function returning R, with a suspend flag.
 */
package accessor

import kotlin.reflect.KCallable

interface SuspendableAccessor<R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
