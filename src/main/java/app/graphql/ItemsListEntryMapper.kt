package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts a list element reader: each element is read as a nested object by VariantPriceReader2.
 */
internal object ItemsListEntryMapper : Function1<ResponseReader.ListItemReader, CheckoutMultiDeliveryMutation.CartError> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader.ListItemReader): CheckoutMultiDeliveryMutation.CartError = from.readObject(VariantPriceReader2)
}
