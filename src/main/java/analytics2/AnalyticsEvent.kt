/*
 * Base type for analytics events, each with a name and string parameters.
 */
package analytics2

sealed class AnalyticsEvent(val name: String) {

    abstract fun getParams(): Map<String, String>

    companion object {
        val FIRST_APP_OPEN: AnalyticsEvent get() = FirstAppOpenEvent
    }

}
