package verify

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import shop.model.EmailOTP

/**
 * Sends a one-time code to an email the user wants to set or confirm; the answer carries the
 * expiry and hash token that the verify step sends back.
 */
class SendEmailOtpUsecase(
    private val authRepo: AuthRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<SendEmailOtpUsecase.SendEmailOtpParams, EmailOTP>(dispatchers.io) {

    data class SendEmailOtpParams(val email: String, val token: String?)

    override suspend fun doWork(params: SendEmailOtpParams): EmailOTP =
        authRepo.setEmailSendOtp(params.email, params.token).getOrThrow()
}
