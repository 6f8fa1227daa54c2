package receipt

import me.jallavo.bases.Result

/** What NotificationRepository offers its callers; implemented by NotificationRepo. */
interface NotificationRepository {
    suspend fun getPushToken(): Result<String>

    fun upsertUserDevice(token: String?)
}
