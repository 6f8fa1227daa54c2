package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list entry as a nested object through VariantPriceReader.
 */
object FragmentReader : (ResponseReader.ListItemReader) -> VariantPrice {
  override operator fun invoke(reader: ResponseReader.ListItemReader): VariantPrice =
      reader.readObject(VariantPriceReader)
}
