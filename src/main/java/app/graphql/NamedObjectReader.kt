package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a cart error object: its type name and the cart error fragment it carries.
 */
object NamedObjectReader : (ResponseReader) -> CartSummaryMutation.CartError {
  override fun invoke(reader: ResponseReader): CartSummaryMutation.CartError {
    // Reads the type name before the fragment. Both are required, so a null for either throws a
    // NullPointerException.
    val typename = reader.readString(CartSummaryMutation.CartError.FIELDS[0])!!
    val cartErrorFragment =
        reader.readFragment(CartSummaryMutation.CartError.Fragments.FIELDS[0], CartMapper)!!
    val fragments = CartSummaryMutation.CartError.Fragments(cartErrorFragment)
    return CartSummaryMutation.CartError(typename, fragments)
  }
}
