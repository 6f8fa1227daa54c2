/*
 * Wraps FileFragment.fromResponse as a function object that takes a ResponseReader and returns a
 * FileFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReleaseInfoFragmentMapper : (ResponseReader) -> FileFragment {
  override fun invoke(reader: ResponseReader): FileFragment {
    return FileFragment.fromResponse(reader)
  }
}
