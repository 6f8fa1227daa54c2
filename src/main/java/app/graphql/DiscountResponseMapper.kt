/*
 * Exposes DiscountFragment's reader factory as a function object taking a ResponseReader.
 */
package app.graphql

import app.fragments.DiscountFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DiscountResponseMapper : Function1<ResponseReader, DiscountFragment> {
  override fun invoke(reader: ResponseReader): DiscountFragment =
      DiscountFragment.invoke(reader)
}
