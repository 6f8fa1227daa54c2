package api.request

import p2.e_2

/**
 * Each constant sends its wireName, for example DIRECT as "direct".
 */
enum class PaymentSourceType(
    val wireName: String,
): e_2 {
    APPLE_APP_STORE("apple_app_store"),
    GOOGLE_PLAY_STORE("google_play_store"),
    DIRECT("direct"),
    UNKNOWN__("UNKNOWN__");

    override fun e(): String = wireName
}
