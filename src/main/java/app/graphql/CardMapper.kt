package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one list item to a CartError through NamedObjectReader.
 */
object CardMapper : Function1<ResponseReader.ListItemReader, CartSummaryMutation.CartError> {
  override fun invoke(listReader: ResponseReader.ListItemReader): CartSummaryMutation.CartError =
      listReader.readObject(NamedObjectReader)
}
