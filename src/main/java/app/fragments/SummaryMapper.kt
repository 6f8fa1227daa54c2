package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps DiscountFragment's companion invoke; SelectedVariantPriceFragmentPromotionMapper uses it to read a promotion's fragment.
 */
object SummaryMapper: (ResponseReader) -> DiscountFragment {
    override fun invoke(reader: ResponseReader): DiscountFragment {
        return DiscountFragment.invoke(reader)
    }
}
