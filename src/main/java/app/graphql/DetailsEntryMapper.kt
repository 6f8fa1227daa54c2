package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one VariantPrices list element as an object through DiscountMapper.
 */
object DetailsEntryMapper : (ResponseReader.ListItemReader) -> SelectVariantQuery.VariantPrice {
  override fun invoke(reader: ResponseReader.ListItemReader): SelectVariantQuery.VariantPrice =
      reader.readObject(DiscountMapper)
}
