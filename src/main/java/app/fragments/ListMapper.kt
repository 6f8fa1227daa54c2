package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bullets and images stay null when the list itself is absent, but a null item inside either list
 * throws.
 */
object ListMapper : (ResponseReader) -> ReleaseNoteFragment {
  override fun invoke(reader: ResponseReader): ReleaseNoteFragment = reader.run {
      ReleaseNoteFragment(__typename = readString(ReleaseNoteFragment.FIELDS[0])!!,
      title = readString(ReleaseNoteFragment.FIELDS[1])!!,
      bullets = readList(ReleaseNoteFragment.FIELDS[2]) {
    listReader: ResponseReader.ListReader ->
    listReader.readString()!!
  }?.map { item -> item!! },
      images = readList(ReleaseNoteFragment.FIELDS[3]) { listReader: ResponseReader.ListReader ->
        listReader.readString()!!
      }?.map { item -> item!! })
      }
}
