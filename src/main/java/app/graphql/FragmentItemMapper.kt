/*
 * Builds a GetUserQuery.User from a response reader: the typename is read directly and the rest of
 * the object is parsed as a fragment through ItemFragmentMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentItemMapper : Function1<ResponseReader, GetUserQuery.User> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): GetUserQuery.User {
    val typename = from.readString(GetUserQuery.User.RESPONSE_FIELDS[0])!!
    val itemFragment = from.readFragment(GetUserQuery.User.Fragments.RESPONSE_FIELDS[0], ItemFragmentMapper)!!
    return GetUserQuery.User(typename, GetUserQuery.User.Fragments(itemFragment))
  }
}
