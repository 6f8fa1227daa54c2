/*
 * Exposes DiscountFragment.invoke as a function object for APIs that expect a reader mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object DiscountFragmentMapper : (ResponseReader) -> DiscountFragment {
    override fun invoke(reader: ResponseReader): DiscountFragment = DiscountFragment.invoke(reader)
}
