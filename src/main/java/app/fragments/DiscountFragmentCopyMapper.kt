/*
 * Exposes DiscountFragment.invoke as a reader-to-fragment function, with the same body as
 * DiscountFragmentMapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object DiscountFragmentCopyMapper : (ResponseReader) -> DiscountFragment {
    override fun invoke(reader: ResponseReader): DiscountFragment = DiscountFragment.invoke(reader)
}
