/*
 * Exposes DiscountItem parsing as a function object. It reads __typename from entry 0 and the
 * DiscountFragment through the Fragments field, and throws if either is null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountItemReader : (ResponseReader) -> CartFragment.DiscountItem {
    override fun invoke(responseReader: ResponseReader): CartFragment.DiscountItem = responseReader.run {
        CartFragment.DiscountItem(typename = readString(CartFragment.DiscountItem.FIELDS[0])!!,
            fragments = CartFragment.DiscountItem.Fragments(
                discountFragment = readFragment(CartFragment.DiscountItem.Fragments.FIELDS[0]) { reader ->
                    DiscountFragment(reader)
                }!!))
    }
}
