/*
 * Decodes each list element as an object through ProviderFragmentReader, for reading lists of
 * updates.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProviderResponseReader : Function1<ResponseReader.ListItemReader, ReleaseInfoFragment.Update> {
  override operator fun invoke(listItemReader: ResponseReader.ListItemReader): ReleaseInfoFragment.Update = listItemReader.readObject(ProviderFragmentReader)
}
