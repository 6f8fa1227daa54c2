package app.repository

import api.request.NotificationProvider
import api.request.Platform
import api.request.UpsertUserDeviceRequest
import app.graphql.UpsertUserDeviceMutation
import com.apollographql.apollo.ApolloClient
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.RunException
import network.execute
import receipt.NotificationRepository

class NotificationRepo(
    private val apiClient: ApolloClient,
    private val appCoroutineScope: CoroutineScope
) : NotificationRepository {

    override suspend fun getPushToken(): Result<String> {
        return try {
            // Suspends until the Firebase token task finishes; any error becomes a fixed message
            // and the cause is dropped.
            val result = FirebaseMessaging.getInstance().token.await()
            Result.Success(result)
        } catch (e: Exception) {
            Result.Failure(RunException(message = "App couldn't get token from Firebase"))
        }
    }

    override fun upsertUserDevice(token: String?) {
        // Runs in the app scope, so the upsert outlives the caller and the caller gets no result.
        appCoroutineScope.launch {
            // falls back to the current push token when none is given
            val deviceToken = token ?: when (val result = getPushToken()) {
                is Result.Success -> result.data.orEmpty()
                is Result.Failure -> ""
            }
            // Nothing is sent when the token is null and Firebase fails or gives an empty one.
            if (deviceToken.isEmpty()) return@launch
            val request = UpsertUserDeviceMutation(
                data = UpsertUserDeviceRequest(
                    platform = Platform.ANDROID,
                    provider = NotificationProvider.FCM,
                    token = deviceToken,
                    version = "1.1.1"
                )
            )
            // A failed upsert is dropped with no retry or report.
            when (val result = apiClient.mutate(request).execute()) {
                is Result.Success -> result.data.upsertUserDevice
                is Result.Failure -> return@launch
            }
        }
    }
}
