package api.request

import p2.k_2

/**
 * All four fields are required; the notification token and version are not checked for emptiness.
 */
data class UpsertUserDeviceRequest(
    val platform: Platform,

    val pushNotificationService: NotificationProvider,

    val notificationToken: String,

    val version: String
) : k_2 {

}
