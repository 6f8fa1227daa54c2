package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object WrapperMapper : Function1<ResponseReader, ExportOrderConfirmationQuery.ExportOrderConfirmation> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): ExportOrderConfirmationQuery.ExportOrderConfirmation {
    // Both the typename and the wrapped fragment are required; a null for either throws
    // NullPointerException.
    val typename = from.readString(ExportOrderConfirmationQuery.ExportOrderConfirmation.FIELDS[0])!!
    val wrappedFragment =
      from.readFragment(ExportOrderConfirmationQuery.ExportOrderConfirmation.Fragments.FIELDS[0], NestedValueMapper)!!
    return ExportOrderConfirmationQuery.ExportOrderConfirmation(typename, ExportOrderConfirmationQuery.ExportOrderConfirmation.Fragments(wrappedFragment))
  }
}
