/*
 * Builds a ProductFragment.Image from a reader: its type name plus a nested fragment decoded by
 * ItemDetailsMapper inside the Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TimeScopeFragmentReader : Function1<ResponseReader, ProductFragment.Image> {
  override operator fun invoke(reader: ResponseReader): ProductFragment.Image {
    val __typename = reader.readString(ProductFragment.Image.FIELDS[0])!!
    val fileFragment = reader.readFragment(ProductFragment.Image.Fragments.FIELDS[0], ItemDetailsMapper)!!
    val fragments = ProductFragment.Image.Fragments(fileFragment)
    return ProductFragment.Image(__typename, fragments)
  }
}
