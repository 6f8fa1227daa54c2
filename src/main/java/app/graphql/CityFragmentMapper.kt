/*
 * Wraps CityFragment.fromReader as a function value, so it can be passed wherever a reader mapper
 * is expected.
 */
package app.graphql

import app.fragments.CityFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CityFragmentMapper : Function1<ResponseReader, CityFragment?> {
  override fun invoke(reader: ResponseReader) = CityFragment.fromReader(reader)
}
