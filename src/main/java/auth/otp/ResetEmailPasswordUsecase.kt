/*
 * Requests a password-reset OTP for an email address, records it in the app store and returns it.
 * The reset call is reached through a cast to AuthRepoImpl, so any other AuthRepository
 * implementation fails with ClassCastException.
 */
package auth.otp

import app.auth.state.InitiateEmailRegistrationAction
import app.repository.AuthRepoImpl
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import shop.model.EmailOTP

class ResetEmailPasswordUsecase(
    private val authRepo: AuthRepository,
    private var store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ResetEmailPasswordUsecase.Params, EmailOTP>(dispatchers.io) {

    data class Params(val email: String)

    override suspend fun doWork(params: Params): EmailOTP {
        val response = (authRepo as AuthRepoImpl).resetPasswordEmail(params.email)
        /**
         * A failed response throws here, so the store is updated only after a successful request.
         */
        val otp = response.getOrThrow()
        store.concurrentDispatch(
            InitiateEmailRegistrationAction(
                email = params.email,
                expireOTPTime = otp.expireOtpTime,
                otpHashToken = otp.otpHashToken
            )
        )
        return otp
    }
}
