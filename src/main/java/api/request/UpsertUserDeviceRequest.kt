/*
 * Holds a device's platform, push service, notification token and app version.
 * PushNotificationRegistrationWriter serializes them.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class UpsertUserDeviceRequest(
    val platform: Platform,

    val pushNotificationService: NotificationProvider,

    val notificationToken: String,

    val version: String
) : InputType {
    override fun marshaller() = PushNotificationRegistrationWriter(this)


}
