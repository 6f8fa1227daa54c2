package logging

import timber.log.Timber

/**
 * App logging through Timber, under the tag that the call site sets first.
 */
object AppLog {
    class LogTag {
        var tag: String = ""

        fun debug(message: String) = Timber.tag(tag).d(message)

        fun error(throwable: Throwable) = Timber.tag(tag).e(throwable)
    }

    @JvmField
    val logTag = LogTag()

    fun tag(tag: String) {
        logTag.tag = tag
    }

    fun error(throwable: Throwable) = logTag.error(throwable)
}
