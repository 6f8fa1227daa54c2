package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object WrapperMapper : Function1<ResponseReader, WrappedFragmentQuery.Wrapper> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): WrappedFragmentQuery.Wrapper {
    // Both the typename and the wrapped fragment are required; a null for either throws
    // NullPointerException.
    val typename = from.readString(WrappedFragmentQuery.Wrapper.FIELDS[0])!!
    val wrappedFragment =
      from.readFragment(WrappedFragmentQuery.Wrapper.Fragments.FIELDS[0], WrappedFragmentFieldMapper)!!
    return WrappedFragmentQuery.Wrapper(typename, WrappedFragmentQuery.Wrapper.Fragments(wrappedFragment))
  }
}
