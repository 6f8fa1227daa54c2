/*
 * Validates a phone login input and asks the auth repository whether that mobile number and
 * country code belong to an account with a password, then returns the answer. The mobile must be
 * non-empty, the combined international number must pass a format check, and the country code must
 * be known to CountryDialCodes. If any of these fails, a ValidationException with a localized
 * message is thrown. If the answer is true, a phone registration action with empty OTP fields is
 * dispatched, and a password login-started event is tracked for either answer.
 */
package app.usecase.haspassword

import app.auth.state.InitiatePhoneRegistrationAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import app.checkout.ResourceHolder
import app.state.AppState
import app.store.Store
import analytics2.LoginStartedEvent
import com.fedshi.res.R
import tracking.EventTracking
import receipt.AuthRepository

class HasPasswordByMobileUsecase(
    private val authRepo: AuthRepository,
    private val eventTracking: EventTracking,
    private val store: Store<AppState>,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : UseCase<HasPasswordByMobileUsecase.Params, Boolean>(dispatchers.io) {

    data class Params(val mobile: String, val countryCode: Int)

    override suspend fun doWork(params: Params): Boolean {
        /**
         * Only a truly empty string is rejected here; input made of spaces goes on to the format
         * check below.
         */
        if (params.mobile.isEmpty()) {
            throw ValidationException(stringLoader.getString(R.string.phone_validation))
        }

        /**
         * The number is built as plus sign, country code and mobile digits. For example,
         * countryCode 44 and mobile 7700 give +447700, and this combined string is what the format
         * check sees.
         */
        val phoneNumber = "+${params.countryCode}${params.mobile}"

        val resourceHolder = ResourceHolder(phoneNumber)

        // The validation used depends on whether the first value starts with the second
        return if (if ((resourceHolder.first as String).startsWith(resourceHolder.second as String)) resourceHolder.isValidPhoneNumber() else resourceHolder.matchesPattern()) {
            // A null lookup means the dial code is unknown. It fails with the same message as a
            // bad format, so callers cannot tell these two cases apart.
            val callingCode = CountryDialCodes.getCountryForDialCode(params.countryCode)
            if (callingCode != null) {
                // The repository receives the raw mobile and the country code separately, not the
                // combined phoneNumber string that was validated.
                authRepo.hasPasswordByMobile(params.mobile, params.countryCode)
                    .getOrThrow()
                    .also {
                        if (it) {
                            store.concurrentDispatch(
                                InitiatePhoneRegistrationAction(
                                    countryCode = params.countryCode,
                                    phone = params.mobile,
                                    expireOTPTime = "",
                                    otpHashToken = ""
                                )
                            )
                        }
                        // This is tracked whether or not the account has a password, just as in
                        // the email flow.
                        eventTracking.trackEvent(LoginStartedEvent(LoginStartedEvent.LoginType.PASSWORD))
                    }
            } else {
                throw ValidationException(stringLoader.getString(R.string.phone_invalid_validation))
            }
        } else {
            throw ValidationException(stringLoader.getString(R.string.phone_invalid_validation))
        }
    }


}
