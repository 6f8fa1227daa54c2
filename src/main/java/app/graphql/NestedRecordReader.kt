package app.graphql

import app.graphql.GetCartQuery.GetCartData.Cart as CartInfo
import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordReader : Function1<ResponseReader, CartInfo> {

  override fun invoke(reader: ResponseReader): CartInfo {
      val companion = CartInfo.Companion
      val RESPONSE_FIELDS = companion.RESPONSE_FIELDS
      // Its unnamed companion holds the array RESPONSE_FIELDS; the cart
      // fragment is decoded by ObjectDecoder.
      return CartInfo(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = CartInfo.Fragments(
                      reader.readFragment(CartInfo.Fragments.RESPONSE_FIELDS[0], ObjectDecoder)!!
              )
      )
  }
}
