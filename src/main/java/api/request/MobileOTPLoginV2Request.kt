/*
 * Holds the inputs for a mobile OTP login, serialized by MobileOTPLoginV2RequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class MobileOTPLoginV2Request(
  val mobile: String,
  val countryCodeAlpha2: String?,
  val oTPCode: String,
  val cartToken: Input<String>
) : InputType {
    override fun marshaller() = MobileOTPLoginV2RequestAdapter(this)
}
