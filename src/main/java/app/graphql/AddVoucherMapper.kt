/*
 * Converts an AddVoucher response object into AddVoucherMutation.AddVoucher by reading three
 * fields by position in RESPONSE_FIELDS and passing the nested voucher to
 * PaymentTransactionReader; a null in any of them throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AddVoucherMapper : (ResponseReader) -> AddVoucherMutation.AddVoucher {
  override fun invoke(reader: ResponseReader): AddVoucherMutation.AddVoucher {
    val basePrice = reader.readString(AddVoucherMutation.AddVoucher.RESPONSE_FIELDS[0])!!
    val price = reader.readDouble(AddVoucherMutation.AddVoucher.RESPONSE_FIELDS[1])!!
    val voucher = reader.readObject<AddVoucherMutation.Voucher>(AddVoucherMutation.AddVoucher.RESPONSE_FIELDS[2],
        PaymentTransactionReader)!!
    return AddVoucherMutation.AddVoucher(
      __typename = basePrice,
      addedAmount = price,
      voucher = voucher
    )
  }
}
