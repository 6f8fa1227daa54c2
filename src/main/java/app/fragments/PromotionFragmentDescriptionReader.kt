package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename first, then the nested description through DiscountDescriptionMapper. A missing
 * nested object throws through `!!`.
 */
object PromotionFragmentDescriptionReader : (ResponseReader) -> PromotionFragment.Description {
    override fun invoke(reader: ResponseReader): PromotionFragment.Description {
        val field0 = PromotionFragment.Description.fieldDefs[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and indexes Fragments.fieldDefs, not
            // Description.fieldDefs.
            val field0 = PromotionFragment.Description.Fragments.fieldDefs[0]
            val discountDescriptionFragment = readFragment(field0, DiscountDescriptionMapper)!!

            PromotionFragment.Description.Fragments(
                discountDescriptionFragment = discountDescriptionFragment
            )
        }

        return PromotionFragment.Description(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
