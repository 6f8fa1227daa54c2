package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads an Address2 entry together with its fragment.
internal object NodeMapper2 : Function1<ResponseReader, GetAddressesByZipCodeQuery.Address2> {
    /**
     * Both reads use !!, so a missing typename or fragment throws instead of building a partial
     * Address2.
     */
    override fun invoke(reader: ResponseReader): GetAddressesByZipCodeQuery.Address2 {
        val typename = reader.readString(GetAddressesByZipCodeQuery.Address2.FIELDS[0])!!
        val fragments = reader.readFragment(GetAddressesByZipCodeQuery.Address2.Fragments.FIELDS[0], CartMapper3)!!
        return GetAddressesByZipCodeQuery.Address2(typename = typename, fragments = GetAddressesByZipCodeQuery.Address2.Fragments(fragments))
    }
}
