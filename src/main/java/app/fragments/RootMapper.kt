/*
 * Wraps ProfileFragment.fromReader as a function value that maps a ResponseReader to a
 * ProfileFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

val RootMapper = object :(ResponseReader) -> ProfileFragment {
  override fun invoke(reader: ResponseReader): ProfileFragment {
    return ProfileFragment.fromReader(reader)
  }
}
