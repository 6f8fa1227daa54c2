/*
 * Reads one list item as a SetResellingPricesMutation.Error object by delegating to
 * CartResponseMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VariantReader : Function1<ResponseReader.ListItemReader, SetResellingPricesMutation.Error> {
  override fun invoke(reader: ResponseReader.ListItemReader): SetResellingPricesMutation.Error =
      reader.readObject(CartResponseMapper)
}
