package app.graphql

import app.fragments.DiscountFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a DiscountCodesQuery.Discount from __typename and its DiscountFragment. A null in either
 * read throws NullPointerException.
 */
object CartItemsMapper : Function1<ResponseReader, DiscountCodesQuery.Discount> {
    override fun invoke(reader: ResponseReader): DiscountCodesQuery.Discount {
        val typename = reader.readString(DiscountCodesQuery.Discount.RESPONSE_FIELDS[0])!!
        val discountFragment: DiscountFragment = reader.readFragment(DiscountCodesQuery.Discount.Fragments.RESPONSE_FIELDS[0], DiscountFragmentMapper)!!
        val fragments = DiscountCodesQuery.Discount.Fragments(discountFragment)
        return DiscountCodesQuery.Discount(typename, fragments)
    }
}
