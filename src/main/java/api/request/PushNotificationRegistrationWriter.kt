/*
 * Writes a push-notification device registration from an UpsertUserDeviceRequest. Platform and
 * service are sent as raw enum strings, along with the notification token and version strings. All
 * four fields are always written.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PushNotificationRegistrationWriter(private val request: UpsertUserDeviceRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Platform", request.platform.rawValue)
        writer.writeString("PushNotificationService", request.pushNotificationService.rawValue)
        writer.writeString("NotificationToken", request.notificationToken)
        writer.writeString("Version", request.version)
    }
}
