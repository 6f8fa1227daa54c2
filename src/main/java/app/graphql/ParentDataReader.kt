package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the typename first, then the address fragment. A missing fragment throws rather than
 * producing an Address2 without one.
 */
object ParentDataReader : (ResponseReader) -> ExpiryFragment.Address2 {
    override fun invoke(reader: ResponseReader): ExpiryFragment.Address2 =
        ExpiryFragment.Address2(
            reader.readString(ExpiryFragment.Address2.FIELDS[0])!!,
            ExpiryFragment.Address2.Fragments(
                reader.readFragment(
                    ExpiryFragment.Address2.Fragments.FIELDS[0],
                    AddressFragmentReader
                )!!
            )
        )
}
