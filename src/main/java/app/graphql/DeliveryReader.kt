/*
 * Builds a SelectVariantQuery.FinalPrice from a response reader: it reads the __typename string,
 * then the price fragment through OrderMapper2, and throws if either comes back null because of
 * the non-null assertions.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val DeliveryReader: (ResponseReader) -> SelectVariantQuery.FinalPrice = { p ->
    SelectVariantQuery.FinalPrice(
            __typename = p.readString(SelectVariantQuery.FinalPrice.FIELDS[0])!!,

            fragments = SelectVariantQuery.FinalPrice.Fragments(
                    selectedVariantPriceFragment = p.readFragment(
                            SelectVariantQuery.FinalPrice.Fragments.FIELDS[0],
                            OrderMapper2
                    )!!
            )
    )
}
