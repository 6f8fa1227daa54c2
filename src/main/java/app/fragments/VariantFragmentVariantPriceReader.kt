/*
 * Parses a VariantPrice in two steps: __typename from entry 0 of its FIELDS, then the fragment
 * reader passed to VariantPriceFragment.fromReader. A null from either step throws
 * NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object VariantFragmentVariantPriceReader : (ResponseReader) -> VariantFragment.VariantPrice {
    override fun invoke(responseReader: ResponseReader): VariantFragment.VariantPrice = responseReader.run {
        VariantFragment.VariantPrice(
            __typename = readString(VariantFragment.VariantPrice.FIELDS[0])!!,
            fragments = VariantFragment.VariantPrice.Fragments(variantPriceFragment = readFragment(
                VariantFragment.VariantPrice.Fragments.FIELDS[0]
            ) { reader -> VariantPriceFragment.fromReader(reader) }!!)
        )
    }
}
