package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an ErrorsResponse from FIELDS[0] (__typename) and FIELDS[1] (items), in that order.
 */
object CartErrorsResponseReader : Function1<ResponseReader, CartErrorsOperation.ErrorsResponse> {
  override fun invoke(responseReader: ResponseReader): CartErrorsOperation.ErrorsResponse {
    // Both reads use !!, so a null __typename or items list throws NullPointerException.
    val __typename = responseReader.readString(CartErrorsOperation.ErrorsResponse.FIELDS[0])!!
    val items = responseReader.readList(CartErrorsOperation.ErrorsResponse.FIELDS[1], ErrorItemReader)!!
    return CartErrorsOperation.ErrorsResponse(__typename, items)
  }

}
