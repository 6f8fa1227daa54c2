package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename first, then the nested description through ModelMapper. A missing nested object
 * throws through `!!`.
 */
object DiscountListReader : (ResponseReader) -> ProductVariantFragment.Description {
    override fun invoke(reader: ResponseReader): ProductVariantFragment.Description {
        val field0 = ProductVariantFragment.Description.fieldDefs[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and indexes DescriptionFragments.FIELDS, not
            // Description.fieldDefs.
            val field0 = ProductVariantFragment.Description.DescriptionFragments.FIELDS[0]
            val discountDescriptionFragment = readObject(field0, ModelMapper)!!

            ProductVariantFragment.Description.DescriptionFragments(
                discountDescriptionFragment = discountDescriptionFragment
            )
        }

        return ProductVariantFragment.Description(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
