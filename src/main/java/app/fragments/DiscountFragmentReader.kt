package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes DiscountFragment.map as a function value for callers taking (ResponseReader) -> DiscountFragment.
 */
internal object DiscountFragmentReader : Function1<ResponseReader, DiscountFragment> {

    override fun invoke(reader: ResponseReader): DiscountFragment {
        return DiscountFragment.map(reader)
    }

}
