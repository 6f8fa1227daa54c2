package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one list element: it takes a ListItemReader, not a ResponseReader, and delegates to
 * FragmentsMapper.
 */
object NodeMapper : (ResponseReader.ListItemReader) -> ProductFragment.AttributeValueImage {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductFragment.AttributeValueImage = reader.readObject<ProductFragment.AttributeValueImage>(FragmentsMapper)
}
