/*
 * Turns a ResponseReader on the zip-code address result into a ListAddressesByZipCode, reading the
 * typename at FIELDS[0] and the address list at FIELDS[1]. Each list item is read as a nested
 * object that holds its own typename and an AddressFragment.
 */
package app.graphql

import app.fragments.AddressFragment
import app.graphql.GetAddressesByZipCodeQuery.Address
import app.graphql.GetAddressesByZipCodeQuery.ListAddressesByZipCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ListAddressesByZipCode: its typename and every address, each with its AddressFragment.
 */
class ListAddressesByZipCodeMapper : Function1<ResponseReader, ListAddressesByZipCode> {
    /**
     * Unlike responseReaderListAddressesMapper, this throws through !! on a null list or any null
     * entry, so the returned list never holds nulls.
     */
    override fun invoke(reader: ResponseReader): ListAddressesByZipCode = ListAddressesByZipCode(
        reader.readString(ListAddressesByZipCode.FIELDS[0])!!,
        reader.readList(ListAddressesByZipCode.FIELDS[1]) { item ->
            item.readObject { r ->
                Address(
                    r.readString(Address.FIELDS[0])!!,
                    Address.Fragments(r.readFragment(Address.Fragments.FIELDS[0]) { AddressFragment(it) }!!)
                )
            }
        }!!.map { it!! }
    )
}
