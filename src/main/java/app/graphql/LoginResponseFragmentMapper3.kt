/*
 * Exposes LoginResponseFragment.fromReader as a plain function value from a ResponseReader to the
 * fragment.
 */
package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object LoginResponseFragmentMapper3 : (ResponseReader) -> LoginResponseFragment {
  override fun invoke(reader: ResponseReader) = LoginResponseFragment.fromReader(reader)
}
