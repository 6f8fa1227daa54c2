package app.graphql

import app.fragments.DiscountFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the whole reader to DiscountFragment.invoke and adds no parsing of its own.
 */
internal object ItemFragmentMapper : Function1<ResponseReader, DiscountFragment> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): DiscountFragment = DiscountFragment.invoke(from)
}
