/*
 * Adapts ResellingPriceFragment.fromReader into a Function1 value, so it can be passed where a
 * reader callback object is expected.
 */
package app.graphql

import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadFunction :
    kotlin.jvm.functions.Function1<ResponseReader, ResellingPriceFragment> {
  override fun invoke(responseReader: ResponseReader): ResellingPriceFragment =
      ResellingPriceFragment.fromReader(responseReader)
}
