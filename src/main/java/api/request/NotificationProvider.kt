/*
 * Names the notification providers, FCM and UNKNOWN__, each sent as its wireName.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class NotificationProvider(
    val wireName: String,
): EnumValue {
    FCM("fcm"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName
}
