/*
 * Builds a VariantPriceFragment.Discount from its type name and a wrapped fragment parsed by
 * DiscountRuleFragmentReader. A missing fragment throws NullPointerException at the !!.
 */
package app.fragments

import app.fragments.VariantPriceFragment.Discount
import com.apollographql.apollo.api.internal.ResponseReader

public object DiscountMapper : (ResponseReader) -> Discount {
    override fun invoke(reader: ResponseReader): Discount = Discount(
        reader.readString(Discount.fieldDefs[0])!!,
        Discount.Fragments(reader.readFragment(Discount.Fragments.fieldDefs[0]) { reader ->
            DiscountRuleFragmentReader(reader)
        }!!)
    )
}
