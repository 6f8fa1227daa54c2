package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps DiscountDescriptionFragment's companion invoke as a (ResponseReader) -> DiscountDescriptionFragment value.
 */
object ModelMapper: (ResponseReader) -> DiscountDescriptionFragment {
    override fun invoke(reader: ResponseReader): DiscountDescriptionFragment {
        return DiscountDescriptionFragment.invoke(reader)
    }
}
