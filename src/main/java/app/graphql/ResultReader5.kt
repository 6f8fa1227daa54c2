/*
 * Turns one element of a GetAddressesByPhoneQuery address list into an AddressListItem; its
 * (ListItemReader) -> AddressListItem shape lets it serve as the per-element function of a list
 * read.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one address of AddressListByPhoneNumber: its typename and its AddressFragment.
 */
object ResultReader5 : Function1<ResponseReader.ListItemReader, GetAddressesByPhoneQuery.AddressListItem> {
    /**
     * Reads FIELDS[0] before the fragment; a null for either makes !! throw NullPointerException.
     */
    override fun invoke(item: ResponseReader.ListItemReader): GetAddressesByPhoneQuery.AddressListItem = item.readObject { reader ->
        GetAddressesByPhoneQuery.AddressListItem(
            reader.readString(GetAddressesByPhoneQuery.AddressListItem.FIELDS[0])!!,
            GetAddressesByPhoneQuery.AddressListItem.Fragments(
                reader.readFragment(GetAddressesByPhoneQuery.AddressListItem.Fragments.FIELDS[0]) { AddressFragment(it) }!!
            )
        )
    }
}
