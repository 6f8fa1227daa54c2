/*
 * Adapts StaticPageFragment.fromReader into a Function1 value that takes a ResponseReader.
 */
package app.graphql

import app.fragments.StaticPageFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadObjectFunction : Function1<ResponseReader, StaticPageFragment> {
  override fun invoke(responseReader: ResponseReader): StaticPageFragment =
      StaticPageFragment.fromReader(responseReader)
}
