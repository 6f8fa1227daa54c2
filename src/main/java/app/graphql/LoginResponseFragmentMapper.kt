package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to LoginResponseFragment.fromReader, so the parser can be passed wherever a reader
 * function is expected.
 */
object LoginResponseFragmentMapper : Function1<ResponseReader, LoginResponseFragment>
{
  override fun invoke(reader: ResponseReader): LoginResponseFragment {
    return LoginResponseFragment.fromReader(reader)
  }
}
