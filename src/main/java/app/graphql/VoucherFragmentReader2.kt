/*
 * Wraps LoginResponseFragment.fromReader as a function object, so it can be passed wherever a
 * ResponseReader-to-fragment function is expected.
 */
package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object VoucherFragmentReader2 : Function1<ResponseReader,LoginResponseFragment> {
  override fun invoke(reader: ResponseReader): LoginResponseFragment {
    return LoginResponseFragment.fromReader(reader)
  }
}
