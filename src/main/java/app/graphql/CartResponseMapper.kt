package app.graphql

import app.fragments.CartErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds CartErrorOperation.Error from __typename plus a CartErrorFragment read from the same
 * object through CartErrorFragmentMapper.
 */
public object CartResponseMapper : (ResponseReader) -> CartErrorOperation.Error  {
  public override fun invoke(reader: ResponseReader): CartErrorOperation.Error {
    val __typename = reader.readString(CartErrorOperation.Error.RESPONSE_FIELDS[0])!!
    // A null fragment throws here, as a null __typename does above.
    val cartErrorFragment = reader.readFragment<CartErrorFragment>(
        CartErrorOperation.Error.Fragments.FIELDS[0], CartErrorFragmentMapper)!!
    val fragments = CartErrorOperation.Error.Fragments(cartErrorFragment)
    return CartErrorOperation.Error(__typename, fragments)
  }
}
