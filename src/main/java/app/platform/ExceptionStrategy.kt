package app.platform

import app.random.RandomSource
import app.random.StoredRandom

/**
 * Platform hooks for the runtime helpers: attaching a suppressed exception and making the
 * platform's random source. Subclasses pick what the running platform offers.
 */
open class ExceptionStrategy {
    /** Attaches suppressed to exception where Throwable.addSuppressed exists, else does nothing. */
    open fun suppress(exception: Throwable, suppressed: Throwable) {
        val addSuppressed = Throwable::class.java.methods.find { it.name == "addSuppressed" }
        addSuppressed?.invoke(exception, suppressed)
    }

    open fun createImpl(): RandomSource = StoredRandom()
}
