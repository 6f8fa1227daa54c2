/*
 * Builds a CheckoutMultiDeliveryMutation.CartError from a required __typename string and a
 * fragment read through CartMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VariantPriceReader2 : Function1<ResponseReader, CheckoutMultiDeliveryMutation.CartError> {
  override fun invoke(reader: ResponseReader): CheckoutMultiDeliveryMutation.CartError {
    // Either value being missing hits !!, which throws NullPointerException instead of returning a
    // partial error.
    return CheckoutMultiDeliveryMutation.CartError(
        reader.readString(CheckoutMultiDeliveryMutation.CartError.RESPONSE_FIELDS[0])!!, CheckoutMultiDeliveryMutation.CartError.Fragments(
        reader.readFragment(CheckoutMultiDeliveryMutation.CartError.Fragments.RESPONSE_FIELDS[0], CartMapper)!!),
    )
  }
}
