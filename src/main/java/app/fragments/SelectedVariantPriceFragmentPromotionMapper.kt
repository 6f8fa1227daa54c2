/*
 * Builds a SelectedVariantPriceFragment.Promotion from __typename plus a fragment that
 * SummaryMapper reads as a DiscountFragment. A missing value in either throws
 * NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SelectedVariantPriceFragmentPromotionMapper: (ResponseReader) -> SelectedVariantPriceFragment.Promotion {

    override fun invoke(reader: ResponseReader): SelectedVariantPriceFragment.Promotion {
        return SelectedVariantPriceFragment.Promotion(
            reader.readString(SelectedVariantPriceFragment.Promotion.FIELDS[0])!!,
            SelectedVariantPriceFragment.Promotion.Fragments(reader.readFragment(
                SelectedVariantPriceFragment.Promotion.Fragments.FIELDS[0],
                SummaryMapper
            )!!)
        )
    }
}
