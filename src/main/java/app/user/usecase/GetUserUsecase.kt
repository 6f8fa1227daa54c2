/*
 * Fetches the current user from the profile repository on the io dispatcher and publishes it to
 * the store as UpdateUserDataAction. Params carries no data.
 */
package app.user.usecase

import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ProfileRepository
import shop.model.User

class GetUserUsecase @Inject constructor(
    private val profileRepo: ProfileRepository,
    private var store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : ParamUseCase<GetUserUsecase.Params>(dispatchers.io) {
    override suspend fun doWork(params: Params) {
        loadUser()
    }

    private suspend fun loadUser() {
        profileRepo.getUser().getOrThrow().let {
            // The result is cast to User, so any other type throws ClassCastException before
            // anything is dispatched.
            val user = it as User
            store.concurrentDispatch(UpdateUserDataAction(user))
        }
    }

    class Params
}
