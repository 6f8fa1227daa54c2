/*
 * Ends the session by calling the server logout unless told not to, clearing event tracking and
 * all shared preferences, then dispatching InitAction to reset the store.
 */
package app.user.usecase

import android.content.SharedPreferences
import app.state.AppState
import app.state.InitAction
import app.store.Store
import tracking.EventTracking
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository

class LogoutUsecase @Inject constructor(
    private val store: Store<AppState>,
    private var authRepo: AuthRepository,
    private val eventTracking: EventTracking,
    private val sharedPreferences: SharedPreferences,
    dispatchers: AppCoroutineDispatchers,
) :
    ParamUseCase<LogoutUsecase.Params>(dispatchers.io) {
    override suspend fun doWork(params: Params) {
        // DeleteAccountUsecase sets ignoreLogoutMutation to true, so the repository logout is
        // skipped after an account deletion; the default false calls it.
        if (!(params.ignoreLogoutMutation)) {
            authRepo.logout().getOrThrow()
        }
        eventTracking.clear()
        sharedPreferences.edit().clear().apply()
        // The store is reset last, after tracking and preferences have been cleared.
        store.concurrentDispatch(InitAction)
    }

    data class Params(val ignoreLogoutMutation: Boolean = false)
}
