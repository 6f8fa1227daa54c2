/*
 * Reads each list element as an object through TimeScopeFragmentReader, yielding one
 * ProductFragment.Image per element.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TimeScopeResponseReader : Function1<ResponseReader.ListItemReader, ProductFragment.Image> {
  override operator fun invoke(listItemReader: ResponseReader.ListItemReader): ProductFragment.Image = listItemReader.readObject(TimeScopeFragmentReader)
}
