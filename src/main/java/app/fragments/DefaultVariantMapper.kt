/*
 * Builds a ProductCardFragment.DefaultVariant from a ResponseReader by reading the required
 * __typename, then the variant fragment through VariantFragmentMapper, and wrapping both; a null
 * for either throws NullPointerException at its !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DefaultVariantMapper : Function1<ResponseReader, ProductCardFragment.DefaultVariant> {
	override fun invoke(reader: ResponseReader): ProductCardFragment.DefaultVariant  {
		val __typename = reader.readString(ProductCardFragment.DefaultVariant.FIELDS[0])!!

		val variantFragment = reader.readFragment(ProductCardFragment.DefaultVariant.Fragments.FIELDS[0], VariantFragmentMapper)!!

		val fragments = ProductCardFragment.DefaultVariant.Fragments(variantFragment = variantFragment)
		return ProductCardFragment.DefaultVariant(__typename = __typename, fragments = fragments)
	}
}
