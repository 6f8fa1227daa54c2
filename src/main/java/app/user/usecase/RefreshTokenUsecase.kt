/*
 * Trades a refresh token for a new token pair, saves both tokens through the repository, and
 * publishes them to the store with LoginAction. The new access token is returned to the caller.
 */
package app.user.usecase

import app.auth.state.LoginAction
import app.state.AppState
import app.store.Store
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import shop.model.LoginToken

class RefreshTokenUsecase @Inject constructor(
    private val authRepo: AuthRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) :
    UseCase<RefreshTokenUsecase.Params, String>(dispatchers.io) {

    override suspend fun doWork(params: Params):String {
        val loginToken: LoginToken = authRepo.refreshToken(params.refreshToken).getOrThrow()

        // Both tokens from the response replace the saved pair, so the refresh token passed in
        // Params is not kept after this call.
        authRepo.saveTokens(loginToken.accessToken, loginToken.refreshToken)
        store.concurrentDispatch(LoginAction(loginToken.accessToken, loginToken.refreshToken))
        // Returns the new access token, which the caller sends again as the bearer.
        return loginToken.accessToken
    }

    class Params(val refreshToken: String)
}
