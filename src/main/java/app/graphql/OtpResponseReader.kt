/*
 * Wraps FileFragment.fromResponse as a function object for places that take a reader lambda.
 */
package app.graphql

import app.fragments.FileFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FileFragmentReader : (ResponseReader) -> FileFragment {
  override fun invoke(reader: ResponseReader): FileFragment = FileFragment.fromResponse(reader)
}
