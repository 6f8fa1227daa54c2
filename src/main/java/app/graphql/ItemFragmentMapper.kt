package app.graphql

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the whole reader to UserFragment.invoke and adds no parsing of its own.
 */
internal object ItemFragmentMapper : Function1<ResponseReader, UserFragment> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): UserFragment = UserFragment.invoke(from)
}
