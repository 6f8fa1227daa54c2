package api.request

import p2.j_2
import p2.k_2

data class SetResellerWalletMobileSendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val token: j_2<String?>
) : k_2 {

}
