/*
 * Starts linking a wallet mobile number by asking the auth repository to send an OTP. The work
 * runs on the io dispatcher. Input is checked locally first: an empty mobile number fails at once
 * with a localized ValidationException, and the repository is not called.
 */
package wallet

import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository

class SetWalletMobileSendOtpUsecase(
        private val authRepo: AuthRepository,
        private val stringLoader: ResourceProvider,
        dispatchers: AppCoroutineDispatchers
) : UseCase<SetWalletMobileSendOtpUsecase.Params, Boolean>(dispatchers.io) {
    override suspend fun doWork(params: Params): Boolean {
        return if (params.mobile.isNotEmpty()) {
            // The full number is built as "+", then the country code, then the mobile number. For
            // example, "44" and "7700" give "+447700". The code and token are also passed
            // separately.
            val result = authRepo.setWalletMobileSendOTP("+${params.countyCode}${params.mobile}", params.countyCode,params.token)
            result.getOrThrow()
        } else throw ValidationException(stringLoader.getString(R.string.phone_validation))
    }

    data class Params(
            val mobile: String,
            val countyCode: String,
            val token:String?
    )
}
