/*
 * Singleton analytics event for the first app open, sent with no parameters.
 */
package analytics2

object FirstAppOpenEvent : AnalyticsEvent("FirstAppOpen") {
    override fun getParams(): Map<String, String> {
        return emptyMap()
    }

}
