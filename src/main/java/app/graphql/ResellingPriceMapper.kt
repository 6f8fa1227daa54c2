package app.graphql

import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one SetResellingPrices entry: its typename, then the ResellingPriceFragment from the same
 * object; a null from either throws.
 */
object ResellingPriceMapper : (ResponseReader) -> SetResellingPricesMutation.ResellingPrice {
    override fun invoke(reader: ResponseReader): SetResellingPricesMutation.ResellingPrice =
        SetResellingPricesMutation.ResellingPrice(
            reader.readString(SetResellingPricesMutation.ResellingPrice.FIELDS[0])!!,
            SetResellingPricesMutation.ResellingPrice.Fragments(
                reader.readFragment(SetResellingPricesMutation.ResellingPrice.Fragments.FIELDS[0]) {
                    ResellingPriceFragment.fromReader(it)
                }!!
            )
        )
}
