package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Type name and fragment, read through UserCardsReader, are both required, and !! throws when
 * either is missing.
 */
object ProductReader2 : Function1<ResponseReader, ReleaseNoteOperation.ReleaseNote> {
  override fun invoke(reader: ResponseReader): ReleaseNoteOperation.ReleaseNote {
    return ReleaseNoteOperation.ReleaseNote(
        reader.readString(ReleaseNoteOperation.ReleaseNote.FIELDS[0])!!, ReleaseNoteOperation.ReleaseNote.Fragments(
        reader.readFragment(ReleaseNoteOperation.ReleaseNote.Fragments.FIELDS[0], UserCardsReader)!!),
    )
  }
}
