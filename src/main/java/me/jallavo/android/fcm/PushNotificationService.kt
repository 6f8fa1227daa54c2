/*
 * Token uploads run on the application scope rather than inside the callback. Each message that
 * has a notification payload gets its channel, a tap intent that opens MainActivity and a
 * notification keyed by the message id.
 */
package me.jallavo.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.messaging.MessagingServiceBase
import app.user.usecase.UpdateUserDeviceUsecase
import com.fedshi.res.R
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.jallavo.android.MainActivity

/**
 * The app's Firebase Messaging service: a new push token is sent to the backend as the user's
 * device, and a received notification is shown, opening the app when tapped.
 */
class PushNotificationService : MessagingServiceBase() {

    /**
     * Both fields must be set before the first callback; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateUserDevice: UpdateUserDeviceUsecase
    lateinit var applicationScope: CoroutineScope

    override fun onNewToken(token: String) {
        applicationScope.launch {
            updateUserDevice.execute(UpdateUserDeviceUsecase.UpdateUserDeviceParams(token))
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages, with no notification payload, are ignored here.
        val notification = message.notification ?: return
        val manager = getSystemService(NotificationManager::class.java)
        val channel = getString(R.string.notification_channel_id)
        // Channels exist only from Android O. Creating one with an existing id again adds no
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channel,
                getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // CLEAR_TOP reuses a MainActivity already on the stack by clearing what sits above it.
        // FLAG_IMMUTABLE keeps the intent from being changed by the receiver.
        val open = PendingIntent.getActivity(this, 0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE)
        // Distinct message ids give separate notifications. A null id hashes to 0, so messages
        // without one replace each other.
        manager.notify(message.messageId.hashCode(), NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.registration_logo)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
    }
}
