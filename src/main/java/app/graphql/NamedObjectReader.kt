package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a cart error object: its type name and the cart error fragment it carries.
 */
object CartErrorReader : (ResponseReader) -> CartErrorOperation.CartError {
  override fun invoke(reader: ResponseReader): CartErrorOperation.CartError {
    // Reads the type name before the fragment. Both are required, so a null for either throws a
    // NullPointerException.
    val typename = reader.readString(CartErrorOperation.CartError.FIELDS[0])!!
    val cartErrorFragment =
        reader.readFragment(CartErrorOperation.CartError.Fragments.FIELDS[0], CartErrorFragmentReader)!!
    val fragments = CartErrorOperation.CartError.Fragments(cartErrorFragment)
    return CartErrorOperation.CartError(typename, fragments)
  }
}
