package app.country

import android.content.Context
import android.telephony.TelephonyManager

/** The device's country (ISO alpha-2, upper case) from its SIM or network, or null if unknown. */
class CountryProvider(private val context: Context) {
    fun countryCode(): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return (telephony.simCountryIso.takeUnless { it.isNullOrEmpty() } ?: telephony.networkCountryIso)
            ?.takeIf { it.isNotEmpty() }?.uppercase()
    }
}
