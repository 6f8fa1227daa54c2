/*
 * Exposes ProductBookmarkFragment.fromReader as a function object that maps a ResponseReader to
 * the fragment.
 */
package app.graphql

import app.fragments.ProductBookmarkFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ProductBookmarkResponseMapper : Function1<ResponseReader, ProductBookmarkFragment> {
  override fun invoke(reader: ResponseReader): ProductBookmarkFragment =
      ProductBookmarkFragment.fromReader(reader)
}
