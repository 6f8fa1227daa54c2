/*
 * Maps a response into GetAddressesQuery.ListAddresses from a required string at field 0 and a
 * list read by WrapperResultReader at field 1; a null in either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CartDataMapper : Function1<ResponseReader, GetAddressesQuery.ListAddresses> {
    override fun invoke(reader: ResponseReader): GetAddressesQuery.ListAddresses {
        val fields = GetAddressesQuery.ListAddresses.RESPONSE_FIELDS
        val value = reader.readString(fields[0])!!
        val items = reader.readList(fields[1], WrapperResultReader)!!
        return GetAddressesQuery.ListAddresses(value, items)
    }
}
