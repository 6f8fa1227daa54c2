/*
 * Builds a ResellerWalletMobileVerifyOTP from the two required string fields, read in FIELDS
 * order. A null for either makes !! throw NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringPairMapper : Function1<ResponseReader, ResellerWalletMobileVerifyOTPMutation.ResellerWalletMobileVerifyOTP>
{
  override fun invoke(reader: ResponseReader): ResellerWalletMobileVerifyOTPMutation.ResellerWalletMobileVerifyOTP
  {
    val values = ResellerWalletMobileVerifyOTPMutation.ResellerWalletMobileVerifyOTP.FIELDS
    return ResellerWalletMobileVerifyOTPMutation.ResellerWalletMobileVerifyOTP(
      reader.readString(values[0])!!,
      reader.readString(values[1])!!
      )
  }
}
