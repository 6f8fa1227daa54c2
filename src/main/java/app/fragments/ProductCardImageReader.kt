package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a ProductCardFragment.Image: its __typename, then the FileFragment from the same object.
 * A null value for either one throws.
 */
object ProductCardImageReader : (ResponseReader) -> ProductCardFragment.Image {
  override fun invoke(reader: ResponseReader): ProductCardFragment.Image {
    val __typename = reader.readString(ProductCardFragment.Image.FIELDS[0])!!
    val fileFragment = reader.readFragment(ProductCardFragment.Image.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!
    return ProductCardFragment.Image(__typename, ProductCardFragment.Image.Fragments(fileFragment))
  }
}
