/*
 * Validates a country code and local mobile number, then asks the repository to send a password
 * reset to that number. An empty or badly formed number, or a dial code with no known country,
 * raises ValidationException with a localized message before any request is made. On success the
 * phone details are dispatched to the app store and the repository's Boolean result is returned.
 */
package auth.otp

import app.auth.state.InitiatePhoneRegistrationAction
import app.checkout.ResourceHolder
import app.repository.AuthRepoImpl
import app.state.AppState
import app.store.Store
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.exceptions.ValidationException
import receipt.AuthRepository

class ResetMobilePasswordUsecase(
    private val authRepo: AuthRepository,
    private var store: Store<AppState>,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ResetMobilePasswordUsecase.Params, Boolean>(dispatchers.io) {

    override suspend fun doWork(params: Params): Boolean {
        if (params.mobile.isEmpty()) throw ValidationException(stringLoader.getString(R.string.phone_validation))
        // For countryCode 44 and mobile "7700900123" this yields "+447700900123".
        val fullPhone = "+${params.countryCode}${params.mobile}"

        // The number must pass the format check and its dial code must belong to a known country
        val info = ResourceHolder(fullPhone)
        return if (
            info.run {
                // Which format check applies depends on whether the holder's first value starts
                // with its second.
                if ((this.first as String).startsWith(this.second as String))
                    this.isValidPhoneNumber()
                else
                    matchesPattern()
            }.not() ||
            CountryDialCodes.getCountryForDialCode(params.countryCode) == null
        ) {
            throw ValidationException(stringLoader.getString(R.string.phone_invalid_validation))
        } else {
            val resetPassword =
                (authRepo as AuthRepoImpl).resetPasswordMobile(params.mobile, params.countryCode).getOrThrow()
            // Only the code and number are stored, and both remaining fields are passed as empty
            // strings.
            store.concurrentDispatch(
                InitiatePhoneRegistrationAction(
                    params.countryCode,
                    params.mobile,
                    "",
                    ""
                )
            )
            resetPassword
        }
    }

    data class Params(val mobile: String, val countryCode: Int)
}
