/*
 * Function object with the same body, which also delegates each ResponseReader to
 * ProductBookmarkFragment.fromReader.
 */
package app.graphql

import app.fragments.ProductBookmarkFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ProductBookmarkResponseMapperAlt : Function1<ResponseReader, ProductBookmarkFragment> {
  override fun invoke(reader: ResponseReader): ProductBookmarkFragment =
      ProductBookmarkFragment.fromReader(reader)
}
