package app.graphql

import app.graphql.CartInfoQuery.CartInfo
import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordReader : Function1<ResponseReader, CartInfo> {

  override fun invoke(reader: ResponseReader): CartInfo {
      val companion = CartInfo.CartInfoBuilder
      val RESPONSE_FIELDS = companion.RESPONSE_FIELDS
      // This type names its companion CartInfoBuilder and its array RESPONSE_FIELDS; the cart
      // fragment is decoded by ObjectDecoder.
      return CartInfo(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = CartInfo.CartFragments(
                      reader.readFragment(CartInfo.CartFragments.RESPONSE_FIELDS[0], ObjectDecoder)!!
              )
      )
  }
}
