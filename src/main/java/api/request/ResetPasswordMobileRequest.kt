package api.request

import p2.k_2

/**
 * ResetPasswordMobileMarshaller writes these two fields as Mobile and CountryCodeAlpha2.
 */
data class ResetPasswordMobileRequest(
    val mobile: String,
    val countryCodeAlpha2: String
) : k_2 {

}
