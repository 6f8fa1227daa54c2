/*
 * Reads one discount object in a fixed order, __typename first and then the fragment, using the
 * field tables that GetDiscountCodesQuery.Discount defines.
 */
package app.graphql

import app.fragments.DiscountFragment
import app.fragments.DiscountFragmentMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a GetDiscountCodesQuery.Discount from __typename and its DiscountFragment. A null in either
 * read throws NullPointerException.
 */
object CartItemsMapper : Function1<ResponseReader, GetDiscountCodesQuery.Discount> {
    override fun invoke(reader: ResponseReader): GetDiscountCodesQuery.Discount {
        val typename = reader.readString(GetDiscountCodesQuery.Discount.FIELDS[0])!!
        val discountFragment: DiscountFragment = reader.readFragment(GetDiscountCodesQuery.Discount.Fragments.FIELDS[0], DiscountFragmentMapper)!!
        // Discount's constructor takes the fragment inside a Fragments holder, not on its own.
        val fragments = GetDiscountCodesQuery.Discount.Fragments(discountFragment)
        return GetDiscountCodesQuery.Discount(typename, fragments)
    }
}
