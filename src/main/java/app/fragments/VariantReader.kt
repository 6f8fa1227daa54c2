package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a ProductCardFragment.Variant: its __typename, then the VariantFragment from the same
 * object. A null value for either one throws.
 */
object VariantReader : (ResponseReader) -> ProductCardFragment.Variant {
  override fun invoke(reader: ResponseReader): ProductCardFragment.Variant {
    val __typename = reader.readString(ProductCardFragment.Variant.FIELDS[0])!!
    val variantFragment = reader.readFragment(ProductCardFragment.Variant.Fragments.FIELDS[0], VariantFragmentMapper)!!
    return ProductCardFragment.Variant(__typename, ProductCardFragment.Variant.Fragments(variantFragment))
  }
}
