/*
 * Builds ResellerWalletMobileSendOTP from two required strings read at FIELDS[0] and FIELDS[1],
 * passed in constructor order. A null in either throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResellerWalletMobileSendOTPReader : Function1<ResponseReader, ResellerWalletSendOtpMutation.ResellerWalletMobileSendOTP> {
  override fun invoke(reader: ResponseReader): ResellerWalletSendOtpMutation.ResellerWalletMobileSendOTP {
    return ResellerWalletSendOtpMutation.ResellerWalletMobileSendOTP(
        reader.readString(ResellerWalletSendOtpMutation.ResellerWalletMobileSendOTP.FIELDS[0])!!,
        reader.readString(ResellerWalletSendOtpMutation.ResellerWalletMobileSendOTP.FIELDS[1])!!
    )


  }
}
