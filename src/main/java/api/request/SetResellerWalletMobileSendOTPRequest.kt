/*
 * Holds a mobile number, its country code and an optional token. Its marshaller writes Token only
 * when the token is defined.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class SetResellerWalletMobileSendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val token: Input<String?>
) : InputType {
    override fun marshaller() = SetResellerWalletMobileSendOtpMarshaller(this)


}
