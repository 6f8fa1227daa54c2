/*
 * Sends a login OTP to an email address, stores the address with the OTP expiry and hash token,
 * and records a login-started event. An empty address raises ValidationException before any
 * network call. A failed request throws from getOrThrow, so neither the store nor tracking is
 * touched. The caller always receives an empty string, so the OTP details are available only
 * through the store.
 */
package auth.otp

import analytics2.LoginStartedEvent
import app.auth.state.InitiateEmailRegistrationAction
import app.repository.AuthRepoImpl
import app.state.AppState
import app.store.Store
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.exceptions.ValidationException
import tracking.EventTracking
import receipt.AuthRepository

class SendEmailOtpUsecase(
    private val authRepo: AuthRepository,
    private val eventTracking: EventTracking,
    private val stringLoader: ResourceProvider,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : UseCase<SendEmailOtpUsecase.Params, String>(dispatchers.io) {

    data class Params(val email: String)

    override suspend fun doWork(params: Params): String {
        if (params.email.isEmpty())
            throw ValidationException(stringLoader.getString(R.string.email_validation))

        val response = (authRepo as AuthRepoImpl).sendEmailOtpToken(params.email)
        val otp = response.getOrThrow()
        store.concurrentDispatch(
            InitiateEmailRegistrationAction(
                email = params.email,
                expireOTPTime = otp.expireOtpTime,
                otpHashToken = otp.otpHashToken
            )
        )
        eventTracking.track(LoginStartedEvent(LoginStartedEvent.LoginType.EMAIL))
        return ""
    }
}
