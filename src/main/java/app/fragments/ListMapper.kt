package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * New features and bug fixes stay null when the list itself is absent, but a null item inside either list
 * throws.
 */
object ListMapper : (ResponseReader) -> ReleaseNoteFragment {
  override fun invoke(reader: ResponseReader): ReleaseNoteFragment = reader.run {
      ReleaseNoteFragment(__typename = readString(ReleaseNoteFragment.FIELDS[0])!!,
      version = readString(ReleaseNoteFragment.FIELDS[1])!!,
      newFeatures = readList(ReleaseNoteFragment.FIELDS[2]) {
    listReader: ResponseReader.ListItemReader ->
    listReader.readString()!!
  }?.map { item -> item!! },
      bugFixes = readList(ReleaseNoteFragment.FIELDS[3]) { listReader: ResponseReader.ListItemReader ->
        listReader.readString()!!
      }?.map { item -> item!! })
      }
}
