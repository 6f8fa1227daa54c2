/*
 * Builds a BannerFragment.SearchBy from its type name and one nested search-by value, which it
 * wraps in a SearchBy.Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SearchByReader : (ResponseReader) -> BannerFragment.SearchBy {
    override fun invoke(reader: ResponseReader): BannerFragment.SearchBy {
        val field0 = BannerFragment.SearchBy.FIELDS[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            val field0 = BannerFragment.SearchBy.Fragments.FIELDS[0]
            // This nested value is read with readObject rather than readFragment, so the entry at
            // Fragments.FIELDS[0] is treated as an object field. A null result throws through !!.
            val searchByFragment =
                readObject(field0, TypenameFieldsMapper)!!

            BannerFragment.SearchBy.Fragments(
                searchByFragment = searchByFragment
            )
        }

        return BannerFragment.SearchBy(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
