package app.graphql

/**
 * Builds an ErrorsResponse from FIELDS[0] (__typename) and FIELDS[1] (items), in that order.
 */
object CartErrorsResponseReader : Function1<r2.n_2, CartErrorsOperation.ErrorsResponse> {
  override fun invoke(responseReader: r2.n_2): CartErrorsOperation.ErrorsResponse {
    // Both reads use !!, so a null __typename or items list throws NullPointerException.
    val __typename = responseReader.c(CartErrorsOperation.ErrorsResponse.FIELDS[0])!!
    val items = responseReader.d(CartErrorsOperation.ErrorsResponse.FIELDS[1], ErrorItemReader)!!
    return CartErrorsOperation.ErrorsResponse(__typename, items)
  }

}
