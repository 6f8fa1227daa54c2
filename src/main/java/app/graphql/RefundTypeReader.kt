package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads two non-null strings at FACTORY positions 0 and 1. Reordering FACTORY swaps the
 * constructor arguments.
 */
object RefundTypeReader : Function1<ResponseReader, ResellerWalletSendOtpMutation.ResellerWalletMobileSendOtp> {
  override fun invoke(reader: ResponseReader): ResellerWalletSendOtpMutation.ResellerWalletMobileSendOtp {
    return ResellerWalletSendOtpMutation.ResellerWalletMobileSendOtp(
        reader.readString(ResellerWalletSendOtpMutation.ResellerWalletMobileSendOtp.FACTORY[0])!!,
        reader.readString(ResellerWalletSendOtpMutation.ResellerWalletMobileSendOtp.FACTORY[1])!!
    )


  }
}
