package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads in FIELDS order. A null optional list stays null, the third list is required, and any null
 * element in either list throws.
 */
object CompositeDataReader : (ResponseReader) -> SetResellingPricesMutation.SetResellingPrice {
    override fun invoke(reader: ResponseReader): SetResellingPricesMutation.SetResellingPrice =
        SetResellingPricesMutation.SetResellingPrice(
            reader.readString(SetResellingPricesMutation.SetResellingPrice.FIELDS[0])!!,
            reader.readList(
                SetResellingPricesMutation.SetResellingPrice.FIELDS[1],
                VariantReader
            )?.map { it!! },
            reader.readList<SetResellingPricesMutation.ResellingPrice>(
                SetResellingPricesMutation.SetResellingPrice.FIELDS[2],
                CancelOrderDataMapper
            )!!.map { it!! }
        )
}
