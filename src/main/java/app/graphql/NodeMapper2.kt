/*
 * Builds a GetAddressesByZipCodeQuery.Address from its __typename and a fragment read through
 * CartMapper3. Both reads are non-null asserted, so a missing field throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads an Address2 entry together with its fragment.
internal object NodeMapper2 : Function1<ResponseReader, GetAddressesByZipCodeQuery.Address> {
    override fun invoke(reader: ResponseReader): GetAddressesByZipCodeQuery.Address {
        val typename = reader.readString(GetAddressesByZipCodeQuery.Address.FIELDS[0])!!
        val fragments = reader.readFragment(GetAddressesByZipCodeQuery.Address.Fragments.FIELDS[0], CartMapper3)!!
        return GetAddressesByZipCodeQuery.Address(__typename = typename, fragments = GetAddressesByZipCodeQuery.Address.Fragments(fragments))
    }
}
