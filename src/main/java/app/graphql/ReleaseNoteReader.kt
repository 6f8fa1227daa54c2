package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Type name and fragment, read through ReleaseInfoFragmentReader, are both required, and !! throws when
 * either is missing.
 */
object ReleaseNoteReader : Function1<ResponseReader, GetAppUpdateInfoQuery.ReleaseNote> {
  override fun invoke(reader: ResponseReader): GetAppUpdateInfoQuery.ReleaseNote {
    return GetAppUpdateInfoQuery.ReleaseNote(
        reader.readString(GetAppUpdateInfoQuery.ReleaseNote.FIELDS[0])!!, GetAppUpdateInfoQuery.ReleaseNote.Fragments(
        reader.readFragment(GetAppUpdateInfoQuery.ReleaseNote.Fragments.FIELDS[0], ReleaseInfoFragmentReader)!!),
    )
  }
}
