/*
 * Builds a ProductCardFragment.AttributeValueImage from a response by reading its type name first,
 * then its AttributeValueImageFragment, and wrapping that fragment in Fragments.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ShipmentMapper : (ResponseReader) -> ProductCardFragment.AttributeValueImage {
  override fun invoke(reader: ResponseReader): ProductCardFragment.AttributeValueImage {
    val __typename = reader.readString(ProductCardFragment.AttributeValueImage.FIELDS[0])!!
    // A null fragment read throws here, because the Fragments wrapper takes a non-null value.
    val imageFragment = reader.readFragment<AttributeValueImageFragment>(
        ProductCardFragment.AttributeValueImage.Fragments.FIELDS[0]) { reader ->
      AttributeValueImageFragment.fromReader(reader)
    }!!
    return ProductCardFragment.AttributeValueImage(__typename,
        ProductCardFragment.AttributeValueImage.Fragments(imageFragment))
  }
}
