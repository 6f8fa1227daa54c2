package tracking

import analytics2.AnalyticsEvent

/**
 * Sends analytics events and the signed-in user to an analytics backend.
 */
abstract class EventTracking {
    abstract fun getEventNames(): List<String>

    abstract fun track(event: AnalyticsEvent)

    /** Forgets the signed-in user. */
    abstract fun flush()

    /** Sets the signed-in user: value is the user id, read as unsigned. */
    abstract fun logValue(value: Long, name: String, action: String?, attribute: String?)

    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun identify(id: Long, name: String, mobile: String, email: String) = logValue(id, name, mobile, email)

    fun clear() = flush()
}
