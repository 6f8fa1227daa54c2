/*
 * Builds a ReleaseInfoFragment by reading FIELDS 0 to 4 as strings in order, then the updates list
 * through ProviderResponseReader, and passes each value to the constructor by name.
 */
package app.graphql

import app.fragments.ProviderResponseReader
import app.fragments.ReleaseInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ReleaseInfoFragmentReader : (ResponseReader) -> ReleaseInfoFragment {
  override operator fun invoke(reader: ResponseReader): ReleaseInfoFragment {
    // __typename and title throw NullPointerException when absent; description, important and
    // moreInfoURL stay nullable.
    val __typename = reader.readString(ReleaseInfoFragment.FIELDS[0])!!
    val title = reader.readString(ReleaseInfoFragment.FIELDS[1])!!
    val description = reader.readString(ReleaseInfoFragment.FIELDS[2])
    val important = reader.readString(ReleaseInfoFragment.FIELDS[3])
    val moreInfoURL = reader.readString(ReleaseInfoFragment.FIELDS[4])
    return ReleaseInfoFragment(
        __typename = __typename,
        title = title,
        description = description,
        important = important,
        moreInfoURL = moreInfoURL,
        updates = reader.readList(ReleaseInfoFragment.FIELDS[5], ProviderResponseReader)?.map {
          it!!
        }
    )
  }
}
