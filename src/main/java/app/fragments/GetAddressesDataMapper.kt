package app.fragments

import app.graphql.GetAddressesQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to GetAddressesQuery's response mapper so it fits where a mapper is expected.
 */
object GetAddressesDataMapper : Function1<ResponseReader, GetAddressesQuery.Data> {
    override fun invoke(reader: ResponseReader): GetAddressesQuery.Data {
        return GetAddressesQuery.GetAddressesResponseMapper().map(reader)
    }
}
