/*
 * Holds the change-mobile screen state in a MutableStateFlow that the fragment both writes into
 * and observes. At construction it seeds the state's country code from the country reported by
 * countryProvider.
 */
package me.jallavo.registration.ui.changemobile

import app.changemobile.ChangeMobileEvent
import app.changemobile.ChangeMobileViewState
import app.state.AppState
import app.store.Store
import changemobile.SetNewPrimaryMobileSendOTPUsecase
import app.country.CountryProvider
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider
import app.base.BaseViewModel
import wallet.SetWalletMobileSendOtpUsecase

class ChangeMobileViewModel(
    val stringLoader: ResourceProvider,
    val countryProvider: CountryProvider,
    val setNewPrimaryMobileSendOTPUsecase: SetNewPrimaryMobileSendOTPUsecase,
    val setWalletMobileSendOtpUsecase: SetWalletMobileSendOtpUsecase,
    store: Store<AppState>,
) : BaseViewModel<ChangeMobileEvent>() {

    val state: MutableStateFlow<ChangeMobileViewState> = MutableStateFlow(ChangeMobileViewState())

    /**
     * Dial codes as pairs whose first value is the numeric code, kept in the order
     * CountryDialCodes sorts them.
     */
    var countryCodes: List<Pair<Int, String>> = CountryDialCodes.getSortedCountryCodes().map { Pair<Int, String>(it.first, it.second) }

    init {
        // With no country reported, "GB" is looked up instead; its dial code, with the plus
        // removed, is matched against the first value of each pair in countryCodes.
        val currentCountryCode = countryProvider.countryCode() ?: "GB"
        // Falls back to the first known dial code when the current country is not listed
        val initialCountry = countryCodes.find { it.first == CountryDialCodes.getPhone(currentCountryCode).removePrefix("+").toInt() } ?: countryCodes.first()
        state.value = state.value.copy(countryCode = initialCountry.first)
    }

}
