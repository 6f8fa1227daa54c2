/*
 * Builds a CartError from a ResponseReader by reading the required __typename and then the
 * embedded CartErrorFragment. It throws NullPointerException if either value is missing.
 */
package app.fragments

import app.fragments.CartResponseFragment.Error as CartError
import com.apollographql.apollo.api.internal.ResponseReader

object CartErrorMapper : (ResponseReader) -> CartError {
  override fun invoke(reader: ResponseReader): CartError {
    val __typename = reader.readString(CartError.FIELDS[0])!!
    val cartErrorFragment = reader.readFragment<CartErrorFragment>(CartError.Fragments.FIELDS[0], 
      ReadFragment)!!
    return CartError(__typename, CartError.Fragments(cartErrorFragment))
  }
}
