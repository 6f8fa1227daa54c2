package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Promotion from its typename and a DiscountFragment read through SummaryMapper; null
 * throws.
 */
object ProfileMapper: (ResponseReader) -> PromotionFragment.Promotion {

    override fun invoke(reader: ResponseReader): PromotionFragment.Promotion {
        return PromotionFragment.Promotion(
            reader.readString(PromotionFragment.Promotion.FIELDS[0])!!,
            PromotionFragment.Promotion.Fragments(reader.readFragment(
                PromotionFragment.Promotion.Fragments.FIELDS[0],
                SummaryMapper
            )!!)
        )
    }
}
