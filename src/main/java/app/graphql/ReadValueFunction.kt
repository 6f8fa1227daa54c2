/*
 * Adapts LoginResponseFragment.fromReader into a Function1 value, so it can be passed where a
 * reader callback object is expected.
 */
package app.graphql

import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadValueFunction :
    kotlin.jvm.functions.Function1<ResponseReader, LoginResponseFragment> {
  override fun invoke(responseReader: ResponseReader): LoginResponseFragment =
      LoginResponseFragment.fromReader(responseReader)
}
