/*
 * Builds one CalculateCartBillingMultiDeliveryMutation.BillingResult from a response reader,
 * reading each field by its position in BillingResult.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadRecordFunction : kotlin.jvm.functions.Function1<ResponseReader, CalculateCartBillingMultiDeliveryMutation.BillingResult> {
  override fun invoke(responseReader: ResponseReader):
      CalculateCartBillingMultiDeliveryMutation.BillingResult {
    val fields = CalculateCartBillingMultiDeliveryMutation.BillingResult.FIELDS
    // Positions are fixed: 0 is the typename string, 1 to 6 are read as doubles and 7 as a
    // boolean, so FIELDS must keep this order. A null typename fails on !!.
    return CalculateCartBillingMultiDeliveryMutation.BillingResult(
        typename = responseReader.readString(fields[0])!!,
        totalAmount = responseReader.requireDouble(fields[1]),
        payablePrice = responseReader.requireDouble(fields[2]),
        discountCodeAmount = responseReader.requireDouble(fields[3]),
        voucherAmount = responseReader.requireDouble(fields[4]),
        usedVoucher = responseReader.requireDouble(fields[5]),
        shippingCost = responseReader.requireDouble(fields[6]),
        hasDiscount = responseReader.requireBoolean(fields[7])
    )
  }
}
