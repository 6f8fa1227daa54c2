package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentItemMapper : Function1<ResponseReader, FragmentQuery.Item> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): FragmentQuery.Item {
    // Both typename and the fragment are required; a null for either throws NullPointerException.
    val typename = from.readString(FragmentQuery.Item.FIELDS[0])!!
    val itemFragment = from.readFragment(FragmentQuery.Item.Fragments.FIELDS[0], ItemFragmentFieldMapper)!!
    return FragmentQuery.Item(typename, FragmentQuery.Item.Fragments(itemFragment))
  }
}
