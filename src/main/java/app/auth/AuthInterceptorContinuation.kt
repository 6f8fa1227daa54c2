/*
 * Resumes an intercepted call by refreshing the session. With a stored refresh token, it asks the
 * refresh use case for a new token and replays the original request through the chain with that
 * token. If there is no token or the refresh fails, it logs out and returns the first response.
 * Both use cases come through Providers, so each one is obtained only when its branch runs.
 */
package app.auth

import app.auth.state.AuthState
import app.user.usecase.LogoutUsecase
import app.user.usecase.RefreshTokenUsecase
import me.jallavo.bases.getOrNull
import me.jallavo.bases.isSuccess
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import javax.inject.Provider

internal class AuthInterceptorContinuation(
    private val authState: AuthState,
    private val logoutUsecase: Provider<LogoutUsecase>,
    private val response: Response,
    private val refreshTokenUsecase: Provider<RefreshTokenUsecase>,
    private val chain: Chain,
    private val request: Request
) {
    suspend operator fun invoke(): Response {
        val refreshToken = authState.refreshToken
        if (refreshToken != null) {
            val refreshAttemptResult = refreshTokenUsecase.get().execute(
                RefreshTokenUsecase.Params(refreshToken)
            )

            if (refreshAttemptResult.isSuccess()) {
                // The first response is closed before the chain proceeds again, so its body and
                // connection are released before a second response is returned.
                response.close()
                return chain.proceed(
                    AuthRequestHelper.withBearerToken(request, refreshAttemptResult.getOrNull())
                )
            }
        }

        // No token, or the refresh failed: end the session and hand back the original response
        logoutUsecase.get().execute(
            LogoutUsecase.Params(ignoreLogoutMutation = true)
        )

        return response
    }

}
