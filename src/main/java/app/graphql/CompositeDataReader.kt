/*
 * Turns one SetResellingPrice object from a mutation response into its data class. It reads
 * __typename, an error list and a reselling-price list, following SetResellingPrice.FIELDS by
 * index. Each list item gets its own __typename and a fragment parsed by the matching fragment
 * reader.
 */
package app.graphql

import app.fragments.CartErrorFragment
import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CompositeDataReader : (ResponseReader) -> SetResellingPricesMutation.SetResellingPrice {
    override fun invoke(reader: ResponseReader): SetResellingPricesMutation.SetResellingPrice =
        SetResellingPricesMutation.SetResellingPrice(
            reader.readString(SetResellingPricesMutation.SetResellingPrice.FIELDS[0])!!,
            reader.readList(SetResellingPricesMutation.SetResellingPrice.FIELDS[1]) { item ->
                item.readObject { r ->
                    SetResellingPricesMutation.Error(r.readString(SetResellingPricesMutation.Error.FIELDS[0])!!,
                        SetResellingPricesMutation.Error.Fragments(r.readFragment(SetResellingPricesMutation.Error.Fragments.FIELDS[0]) { CartErrorFragment.fromReader(it) }!!))
                }
            }?.map { it!! },
            reader.readList(SetResellingPricesMutation.SetResellingPrice.FIELDS[2]) { item ->
                item.readObject { r ->
                    SetResellingPricesMutation.ResellingPrice(r.readString(SetResellingPricesMutation.ResellingPrice.FIELDS[0])!!,
                        SetResellingPricesMutation.ResellingPrice.Fragments(r.readFragment(SetResellingPricesMutation.ResellingPrice.Fragments.FIELDS[0]) { ResellingPriceFragment.fromReader(it) }!!))
                }
            }!!.map { it!! }
        )
}
