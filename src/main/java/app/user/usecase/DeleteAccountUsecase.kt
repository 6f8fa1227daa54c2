/*
 * Deletes the account through the repository using the remote and local flags, then runs
 * LogoutUsecase to clear local session data. The use case returns whether that logout succeeded.
 */
package app.user.usecase

import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.isSuccess
import receipt.AuthRepository

class DeleteAccountUsecase @Inject constructor(
    private var authRepo: AuthRepository,
    dispatchers: AppCoroutineDispatchers,
    private val  logoutUsecase: LogoutUsecase,
) :
    UseCase<DeleteAccountUsecase.Params, Boolean>(dispatchers.io) {
    override suspend fun doWork(params: Params) = authRepo.deleteAccount(
        params.deleteRemote,
        params.deleteLocal
    )
        .getOrThrow().let {
            // The logout runs only after getOrThrow returns the deletion result, and it skips the
            // server logout call because ignoreLogoutMutation is true.
            logoutUsecase.execute(
                LogoutUsecase.Params(ignoreLogoutMutation = true)
            ).isSuccess()
        }

    class Params(val deleteRemote: Boolean, val deleteLocal:Boolean)
}
