package app.graphql

import app.fragments.AddressFragment
import app.graphql.GetAddressesQuery.Address2
import app.graphql.GetAddressesQuery.ListAddresses
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ListAddresses: its typename and the list of addresses, where an entry may be null.
 */
val responseReaderListAddressesMapper: (ResponseReader) -> ListAddresses = { reader ->
    ListAddresses(
        reader.readString(ListAddresses.RESPONSE_FIELDS[0])!!,
        reader.readList(ListAddresses.RESPONSE_FIELDS[1]) { item ->
            item.readObject { r ->
                Address2(
                    r.readString(Address2.RESPONSE_FIELDS[0])!!,
                    Address2.Fragments(r.readFragment(Address2.Fragments.RESPONSE_FIELDS[0]) { AddressFragment(it) }!!)
                )
            }
        }!!
    )
}
