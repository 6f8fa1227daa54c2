/*
 * Validates a mobile number and dial code, asks the auth repository to send an OTP to it, then
 * records a pending phone registration in the app store and tracks a mobile login start. It runs
 * on the io dispatcher handed to UseCase, and the store and tracker are reached only after the
 * send call returns.
 */
package auth.otp

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import app.checkout.ResourceHolder
import app.auth.state.InitiatePhoneRegistrationAction
import app.state.AppState
import app.store.Store
import analytics2.LoginStartedEvent
import com.fedshi.res.R
import tracking.EventTracking
import receipt.AuthRepository

class SendMobileOtpUsecase constructor(
    private val authRepo: AuthRepository,
    private val eventTracking: EventTracking,
    private val stringLoader: ResourceProvider,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers) : UseCase<SendMobileOtpUsecase.Params, String>(dispatchers.io){
    data class Params(val mobile: String, val countyCode: Int?)

    override suspend fun doWork(params: Params): String {
        with(params){
            // The null check also lets countyCode be used as a non-null Int below.
            if(mobile.isEmpty() || countyCode == null){
                throw ValidationException(userMsg = stringLoader.getString(R.string.phone_validation))
            }
            // Get the number and check if it is valid.
            val phone = ResourceHolder("+${countyCode}${mobile}")
            // The number passes only if the check picked by the prefix comparison succeeds and the
            // dial code maps to a known country.
            if(!(if((phone.first as String).startsWith(phone.second as String))phone.isValidPhoneNumber() else phone.matchesPattern()) ||
                CountryDialCodes.getCountryForDialCode(countyCode) == null){
                throw ValidationException(userMsg = stringLoader.getString(R.string.phone_invalid_validation))
            }

            authRepo.sendMobileOtpToken(mobile, countyCode).getOrThrow()

            // The last two action fields are passed as empty strings.
            store.concurrentDispatch(
                InitiatePhoneRegistrationAction(countyCode, mobile, "", ""))
            eventTracking.track(LoginStartedEvent(loginType = LoginStartedEvent.LoginType.MOBILE))
        }

        /**
         * The result is always an empty string.
         */
        return ""
    }
}
