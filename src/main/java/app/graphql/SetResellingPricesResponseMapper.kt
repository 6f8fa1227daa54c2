/*
 * Builds the reselling-prices Data by reading the required SetResellingPrice object at
 * Data.FIELDS[0] with CompositeDataReader; a null object makes the !! throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SetResellingPricesResponseMapper : ResponseFieldMapper<SetResellingPricesMutation.Data> {
    override fun map(responseReader: ResponseReader): SetResellingPricesMutation.Data {
        return SetResellingPricesMutation.Data(setResellingPrice = responseReader.readObject<SetResellingPricesMutation.SetResellingPrice>(SetResellingPricesMutation.Data.FIELDS[0], CompositeDataReader)!!)
    }
}
