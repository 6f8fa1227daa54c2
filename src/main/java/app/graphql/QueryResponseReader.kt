/*
 * Wraps VoucherFragment.fromReader as a function object, so it can be passed as a reader.
 */
package app.graphql

import app.fragments.VoucherFragment
import com.apollographql.apollo.api.internal.ResponseReader

object QueryResponseReader : (ResponseReader) -> VoucherFragment {
  override operator fun invoke(reader: ResponseReader): VoucherFragment =
      VoucherFragment.fromReader(reader)
}
