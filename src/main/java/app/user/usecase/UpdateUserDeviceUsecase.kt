/*
 * Registers the device's notification token with the server, but only when the AuthState held in
 * the app store reports a signed-in user.
 */
package app.user.usecase

import app.auth.state.AuthState
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import receipt.NotificationRepository

class UpdateUserDeviceUsecase(
    private val notificationRepo: NotificationRepository,
    private var store: Store<AppState>,

    dispatchers: AppCoroutineDispatchers
) : UseCase<UpdateUserDeviceUsecase.UpdateUserDeviceParams, Unit>(dispatchers.io) {
    override suspend fun doWork(params: UpdateUserDeviceParams) {

        // Takes the first AuthState among the feature states and throws AssertionError if there is
        // none; a null store state fails the !! instead.
        val state = store.state!!.featureState.filterIsInstance<AuthState>().firstOrNull() ?: throw AssertionError(
            "getFeatureState ERROR! be sure that you create a dagger module for reducer"
            )

        // Signed-out users are skipped silently, while a null token is still passed on when signed
        // in.
        if (!state.signedIn()) return
        notificationRepo.upsertUserDevice(params.notificationToken)

    }

    data class UpdateUserDeviceParams(
        val notificationToken: String?,
    )
}
