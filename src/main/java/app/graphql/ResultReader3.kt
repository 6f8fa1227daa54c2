/*
 * Reads one list item as a CheckoutMutation.CartError by passing VariantPriceReader3 to the item
 * reader's readObject and returning its result.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader3 : (ResponseReader.ListItemReader) -> CheckoutMutation.CartError {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CheckoutMutation.CartError = reader.readObject(VariantPriceReader3)
}
