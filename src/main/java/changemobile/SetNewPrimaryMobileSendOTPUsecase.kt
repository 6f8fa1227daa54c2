/*
 * Checks a new primary mobile number and, if it passes, asks the auth repository to send a
 * one-time code to it on the IO dispatcher. The number is formatted as '+', the country code, then
 * the digits. It must pass a ResourceHolder check and then a dial-code lookup, and each failure
 * throws a ValidationException with a localized message.
 */
package changemobile

import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import app.checkout.ResourceHolder
import receipt.AuthRepository

class SetNewPrimaryMobileSendOTPUsecase constructor(
    authRepo: AuthRepository,
    private val stringLoader: ResourceProvider,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<SetNewPrimaryMobileSendOTPUsecase.Params, Boolean>(dispatchers.io) {
    private val authRepository = authRepo

    data class Params(val mobile: String, val countyCode: Int, val token: String?)

    override suspend fun doWork(params: Params): Boolean {
        /**
         * An empty number is rejected with the phone_validation message before any formatting, so
         * it never reaches the format checks.
         */
        if (params.mobile.isEmpty()) {
            throw ValidationException(stringLoader.getString(com.fedshi.res.R.string.phone_validation))
        }

        /**
         * For example, country code 254 and mobile "712345678" give "+254712345678".
         */
        val phone = buildString {
            append('+')
            append(params.countyCode)
            append(params.mobile)
        }

        val holder = ResourceHolder(phone)
        // The validation used depends on whether the value starts with the holder's prefix
        val isValid = if ((holder.first as String).startsWith(holder.second as String)) {
            holder.isValidPhoneNumber()
        } else {
            holder.matchesPattern()
        }
        if (isValid) {
            // Even when the format passes, the dial code must map to a known country, or
            // phone_invalid_validation is thrown.
            CountryDialCodes.getCountryForDialCode(params.countyCode) ?: throw ValidationException(
                stringLoader.getString(com.fedshi.res.R.string.phone_invalid_validation)
            )

            // This builds the same string as phone. The repository gets the full number, the
            // separate country code and the token, which may be null.
            val mobile = buildString {
                append('+')
                append(params.countyCode)
                append(params.mobile)
            }
            return authRepository.setNewPrimaryMobileSendOTP(
                mobile,
                params.countyCode,
                params.token
            )
                .getOrThrow()
        } else {
            // A failed format check uses the same message as an unknown dial code, which differs
            // from the empty-input message.
            throw ValidationException(stringLoader.getString(com.fedshi.res.R.string.phone_invalid_validation))
        }
    }
}
