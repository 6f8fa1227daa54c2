package app.graphql

import app.fragments.CartResponseFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectDecoder : Function1<ResponseReader, CartResponseFragment> {

  override fun invoke(reader: ResponseReader): CartResponseFragment {
      val defaultResponse = CartResponseFragment.DEFAULT
      // Builds the cart fragment entirely through CartResponseFragment.fromResponse with this reader.
      return CartResponseFragment.fromResponse(reader)
  }
}
