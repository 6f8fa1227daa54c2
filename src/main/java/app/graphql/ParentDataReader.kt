/*
 * Reads one GetAddressesQuery.Address2 object: first its __typename, then the address fragment
 * parsed by AddressFragmentReader. A null for either value throws NullPointerException instead of
 * producing a partial address.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ParentDataReader : (ResponseReader) -> GetAddressesQuery.Address2 {
    override fun invoke(reader: ResponseReader): GetAddressesQuery.Address2 =
        GetAddressesQuery.Address2(
            reader.readString(GetAddressesQuery.Address2.RESPONSE_FIELDS[0])!!,
            GetAddressesQuery.Address2.Fragments(
                reader.readFragment(
                    GetAddressesQuery.Address2.Fragments.RESPONSE_FIELDS[0],
                    AddressFragmentReader
                )!!
            )
        )
}
