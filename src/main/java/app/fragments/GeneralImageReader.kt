package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a ProductCardFragment.GeneralImage: its __typename, then the FileFragment from the same
 * object. A null value for either one throws.
 */
object GeneralImageReader : (ResponseReader) -> ProductCardFragment.GeneralImage {
  override fun invoke(reader: ResponseReader): ProductCardFragment.GeneralImage {
    val __typename = reader.readString(ProductCardFragment.GeneralImage.FIELDS[0])!!
    val fileFragment = reader.readFragment(ProductCardFragment.GeneralImage.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!
    return ProductCardFragment.GeneralImage(__typename, ProductCardFragment.GeneralImage.Fragments(fileFragment))
  }
}
