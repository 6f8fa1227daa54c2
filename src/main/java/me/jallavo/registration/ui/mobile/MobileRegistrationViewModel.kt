/*
 * Holds the mobile registration screen's state and starts it on the device's country. It builds a
 * sorted list of dial codes, then sets the country to the one that matches the device. User
 * actions either launch the send step in a coroutine or go out as one-shot effects. setCountry is
 * the only method here that writes the country fields, and changeCountry reads them back to mark
 * the current entry in the picker.
 */
package me.jallavo.registration.ui.mobile

import auth.otp.SendMobileOtpUsecase
import app.base.BaseViewModel
import app.country.CountryProvider
import app.registration.MobileRegistrationViewState
import app.registration.RegistrationEffect
import app.registration.onSendClicked
import app.usecase.haspassword.HasPasswordByMobileUsecase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.ResourceProvider

class MobileRegistrationViewModel(
  val stringLoader: ResourceProvider,
  private val countryProvider: CountryProvider,
  val sendMobileOtpUsecase: SendMobileOtpUsecase,
  val hasPasswordByMobileUsecase: HasPasswordByMobileUsecase,
) : BaseViewModel<RegistrationEffect>() {

  val state = MutableStateFlow(MobileRegistrationViewState())

  private var countryCodes: List<Pair<Int, String>>

  init {
    countryCodes = CountryDialCodes.getSortedCountryCodes().map {
      Pair(it.first, it.second)
    }

    // A null country code falls back to "GB".
    val defaultCode = countryProvider.countryCode() ?: "GB"

    // Matching is on the numeric dial code, so "GB" gives "+44", which becomes 44. Countries that
    // share a code resolve to the first one in the sorted list. If nothing matches, the last entry
    // is used.
    val country = countryCodes.find {
      it.first == CountryDialCodes.getPhone(defaultCode)
        .removePrefix("+")
        .toInt()
    } ?: countryCodes.last()

    // A Locale with an empty language and only a region gives that country's name in the default
    // locale.
    val countryName = Locale("", defaultCode).displayCountry

    setCountry(countryName, country.first)
  }

  fun getCountryCodes(): List<Pair<Int, String>> = countryCodes

  /** The send button: password login if the number has one, else an OTP. */
  fun functionState() {
    // Runs in viewModelScope, so the send is cancelled if the ViewModel is cleared.
    viewModelScope.launch { onSendClicked() }
  }

  fun changeUseEmail() {
    events.send(Consumable(RegistrationEffect.UseEmail))
  }

  fun changeCountry() {
    // Gives -1 when the current code is not in the list.
    val position = countryCodes.indexOfFirst { it.first == state.value.countryCode }
    events.send(Consumable(RegistrationEffect.OpenCountryPickerDialog(countryCodes, position)))
  }

  fun setCountry(country: String, code: Int) {
    state.value = state.value.copy(
      countryText = country,
      countryCode = code
    )
  }
}
