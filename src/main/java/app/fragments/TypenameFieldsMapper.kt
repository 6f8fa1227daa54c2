/*
 * Builds a SearchByFragment from a response reader: FIELDS[0] is read as a required string forced
 * with !!, while FIELDS[1] is passed through and may be null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TypenameFieldsMapper : Function1<ResponseReader, SearchByFragment> {
    override operator fun invoke(reader: ResponseReader) =
            with(reader) {
                SearchByFragment(
                        reader.readString(SearchByFragment.FIELDS[0])!!,
                        reader.readString(SearchByFragment.FIELDS[1]))
            }
}
