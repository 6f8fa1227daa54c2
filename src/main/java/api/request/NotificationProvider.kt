package api.request

import p2.e_2

/**
 * FCM goes out as "fcm", and UNKNOWN__ uses its own name on the wire.
 */
enum class NotificationProvider(
    val wireName: String,
): e_2 {
    FCM("fcm"),
    UNKNOWN__("UNKNOWN__");

    override fun e(): String = wireName
}
