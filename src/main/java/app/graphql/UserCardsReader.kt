package app.graphql

import app.fragments.ProviderResponseReader
import app.fragments.ReleaseInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one ReleaseInfoFragment by position in FIELDS, so indexes 0 to 5 must keep the fragment's
 * field order.
 */
object UserCardsReader : (ResponseReader) -> ReleaseInfoFragment {
  override operator fun invoke(reader: ResponseReader): ReleaseInfoFragment {
    // __typename and createdAt throw NullPointerException when absent; from, iD and releaseUuid
    // stay nullable.
    val __typename = reader.readString(ReleaseInfoFragment.FIELDS[0])!!
    val createdAt = reader.readString(ReleaseInfoFragment.FIELDS[1])!!
    val from = reader.readString(ReleaseInfoFragment.FIELDS[2])
    val iD = reader.readString(ReleaseInfoFragment.FIELDS[3])
    val releaseUuid = reader.readString(ReleaseInfoFragment.FIELDS[4])
    return ReleaseInfoFragment(
        __typename = __typename,
        createdAt = createdAt,
        from = from,
        iD = iD,
        releaseUuid = releaseUuid,
        updates = reader.readList(ReleaseInfoFragment.FIELDS[5], ProviderResponseReader)?.map {
          // A null updates list stays null, but a null entry inside it throws.
          it!!
        }
    )
  }
}
