/*
 * Exposes DiscountDescriptionFragment's companion invoke as a function value, which reader calls
 * such as readObject accept.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountDescriptionMapper: (ResponseReader) -> DiscountDescriptionFragment {
    override operator fun invoke(reader: ResponseReader) =
        DiscountDescriptionFragment.invoke(reader)
}
