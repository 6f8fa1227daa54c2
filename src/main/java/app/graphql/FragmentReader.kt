package app.graphql

import app.graphql.SelectVariantQuery.VariantPrice
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list entry as a nested object through DiscountMapper.
 */
object FragmentReader : (ResponseReader.ListItemReader) -> VariantPrice {
  override operator fun invoke(reader: ResponseReader.ListItemReader): VariantPrice =
      reader.readObject(DiscountMapper)
}
