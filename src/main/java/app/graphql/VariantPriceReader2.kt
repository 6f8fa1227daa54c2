package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the type name and the fragment are required, and a missing one throws through !!.
 */
object VariantPriceReader2 : Function1<ResponseReader, CartErrorOperation.CartError> {
  override fun invoke(reader: ResponseReader): CartErrorOperation.CartError {
    return CartErrorOperation.CartError(
        reader.readString(CartErrorOperation.CartError.RESPONSE_FIELDS[0])!!, CartErrorOperation.CartError.CartErrorFragments(
        reader.readFragment(CartErrorOperation.CartError.CartErrorFragments.RESPONSE_FIELDS[0], CartMapper)!!),
    )
  }
}
