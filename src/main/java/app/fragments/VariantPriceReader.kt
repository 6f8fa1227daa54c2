/*
 * Builds a VariantPrice from a ResponseReader by reading its required typename, then parsing the
 * price fragment with PriceReader2; a null for either throws NullPointerException.
 */
package app.fragments

import app.fragments.VariantWithProductFragment.VariantPrice
import com.apollographql.apollo.api.internal.ResponseReader

object VariantPriceReader : Function1<ResponseReader, VariantPrice> {
    override fun invoke(reader: ResponseReader): VariantPrice = VariantPrice(
        typename = reader.readString(VariantPrice.FIELDS[0])!!,
        fragments = VariantPrice.VariantPriceFragments(
            variantPriceFragment = reader.readFragment(
                VariantPrice.VariantPriceFragments.FIELDS[0],
                PriceReader2
            )!!
        )
    )
}
