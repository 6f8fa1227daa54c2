package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Discount indexes fieldDefs rather than FIELDS. The offer fragment is required, and null throws.
 */
public object DiscountMapper : (ResponseReader) -> Discount {
    override fun invoke(reader: ResponseReader): Discount = Discount(
        reader.readString(Discount.fieldDefs[0])!!,
        Discount.DiscountFragments(reader.readFragment(Discount.DiscountFragments.fieldDefs[0]) { reader ->
            OfferReader(reader)
        }!!)
    )
}
