package app.graphql

import app.fragments.CartResponse
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectDecoder : Function1<ResponseReader, CartResponse> {

  override fun invoke(reader: ResponseReader): CartResponse {
      val defaultResponse = CartResponse.DEFAULT
      // Builds the cart fragment entirely through CartResponse.fromResponse with this reader.
      return CartResponse.fromResponse(reader)
  }
}
