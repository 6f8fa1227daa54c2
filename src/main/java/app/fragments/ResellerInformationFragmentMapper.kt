/*
 * Builds a ResellerInformationFragment from seven positional reads of its FIELDS array.
 */
package app.fragments

import app.graphql.requireDouble
import com.apollographql.apollo.api.internal.ResponseReader

object ResellerInformationFragmentMapper : Function1<ResponseReader, ResellerInformationFragment> {
    override fun invoke(reader: ResponseReader): ResellerInformationFragment {
        // Indices 0 and 6 are strings asserted with !!, indices 1 and 2 are nullable strings,
        // index 3 is a nullable Boolean, and indices 4 and 5 go through requireDouble.
        return ResellerInformationFragment((reader.readString(ResellerInformationFragment.FIELDS[0])!!), reader.readString(ResellerInformationFragment.FIELDS[1]), reader.readString(ResellerInformationFragment.FIELDS[2]), reader.readBoolean(ResellerInformationFragment.FIELDS[3]), (reader.requireDouble(ResellerInformationFragment.FIELDS[4])), (reader.requireDouble(ResellerInformationFragment.FIELDS[5])), (reader.readString(ResellerInformationFragment.FIELDS[6])!!))
    }
}
