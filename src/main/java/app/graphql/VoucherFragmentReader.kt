package app.graphql

import app.fragments.CartFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps CartFragment.invoke so it can be passed wherever a reader function is expected. A
 * null result is returned unchanged.
 */
object VoucherFragmentReader: Function1<ResponseReader, CartFragment?> {
  override fun invoke(reader: ResponseReader): CartFragment? {
    return CartFragment.invoke(reader)
  }
}
