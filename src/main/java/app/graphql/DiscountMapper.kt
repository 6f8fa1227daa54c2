/*
 * Builds a VariantPrice from a response reader: a string field first, then a fragment read by
 * ResponseFragmentReader.
 */
package app.graphql

import app.graphql.SelectVariantQuery.VariantPrice
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both reads use !!, so a null string or null fragment throws NullPointerException.
 */
internal val DiscountMapper = { reader: ResponseReader ->
    VariantPrice(
        reader.readString(VariantPrice.FIELDS[0])!!,
        VariantPrice.Fragments(
            reader.readFragment(
                VariantPrice.Fragments.FIELDS[0],
                ResponseFragmentReader
            )!!
        )
    )
}
