/*
 * Fills the state's country code and phone number from the user's saved shipment info. When the
 * saved country part is null or blank, it derives a dial code from the network country ISO that
 * TelephonyManager reports, leaving an empty string if that ISO is empty. Any exception there is
 * logged and the country stays empty. The phone number always comes from the saved info, or is
 * empty when none was fetched.
 */
package shipping

import android.content.Context
import android.telephony.TelephonyManager
import app.addaddress.AllergenUtils
import app.cart2.GetUserShipmentInfoUsecase
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.getSuccessValue
import me.jallavo.checkout.ui.shipping.ShippingViewModel
import shop.model.StringPair

suspend fun ShippingViewModel.loadShipmentLocalNumber() {
    val fetchedShipmentNumber: StringPair? =
        getUserShipmentInfoUsecase.execute(GetUserShipmentInfoUsecase.Params()).getSuccessValue()

    var tempNumber = ""
    var tempCountry = ""

    if (fetchedShipmentNumber?.first.isNullOrBlank()) {
        try {
            val tMgr: TelephonyManager = cartProvider.context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            val countryCode = tMgr.networkCountryIso.toString().uppercase()
            tempCountry = if (countryCode.isNotEmpty())
                CountryDialCodes.getDialCodeForCountry(
                    countryCode
                )
            else ""
        } catch (e: Exception) {
            AllergenUtils.logError(cartProvider, e)
        }
    } else {
        tempCountry = fetchedShipmentNumber?.first.orEmpty()
    }
    tempNumber = fetchedShipmentNumber?.second.orEmpty()

    stateFlow.value = stateFlow.value.copy(
        countryCode = tempCountry,
        phoneNumber = tempNumber,
    )
}
