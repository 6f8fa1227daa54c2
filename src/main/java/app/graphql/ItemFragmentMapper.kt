package app.graphql

import app.fragments.ItemFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the whole reader to ItemFragment.invoke and adds no parsing of its own.
 */
internal object ItemFragmentMapper : Function1<ResponseReader, ItemFragment> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): ItemFragment = ItemFragment.invoke(from)
}
