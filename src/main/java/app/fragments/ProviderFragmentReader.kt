/*
 * Reads a ReleaseInfoFragment.Update: first its type name, then a nested fragment decoded by
 * ListMapper, which is wrapped in the Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProviderFragmentReader : Function1<ResponseReader, ReleaseInfoFragment.Update> {
  override operator fun invoke(reader: ResponseReader): ReleaseInfoFragment.Update {
    val __typename = reader.readString(ReleaseInfoFragment.Update.FIELDS[0])!!
    // A null result from readFragment throws through the !! operator.
    val releaseNoteFragment = reader.readFragment(ReleaseInfoFragment.Update.Fragments.FIELDS[0], ListMapper)!!
    val fragments = ReleaseInfoFragment.Update.Fragments(releaseNoteFragment)
    return ReleaseInfoFragment.Update(__typename, fragments)
  }
}
