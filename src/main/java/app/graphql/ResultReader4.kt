/*
 * Turns each list item into a CartResellingPrice by reading it as an object with ItemFieldReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader4 : (ResponseReader.ListItemReader) -> GetResellingPricesQuery.CartResellingPrice {
        override fun invoke(reader : ResponseReader.ListItemReader) : GetResellingPricesQuery.CartResellingPrice = reader.readObject(ItemFieldReader)
}
