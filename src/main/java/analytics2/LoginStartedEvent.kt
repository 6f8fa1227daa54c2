/*
 * Analytics event for a started login, sending the chosen login method as its login_type
 * parameter.
 */
package analytics2

class LoginStartedEvent(val loginType: LoginType) : AnalyticsEvent("LoginStarted") {
    override fun getParams(): Map<String, String> {
        return mapOf("login_type" to loginType.value)

    }

    /**
     * Each entry's value is the exact string sent as login_type.
     */
    enum class LoginType(val value: String) {
        MOBILE("mobile"),
        EMAIL("email"),
        PASSWORD("password"),
        ;
    }


}
