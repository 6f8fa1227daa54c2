/*
 * Reads one Discount list element as a nested object, delegating its fields to CartItemsMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NestedDataReader : Function1<ResponseReader.ListItemReader, GetDiscountCodesQuery.Discount> {

  override fun invoke(reader: ResponseReader.ListItemReader): GetDiscountCodesQuery.Discount {
      return reader.readObject(CartItemsMapper)
  }
}
