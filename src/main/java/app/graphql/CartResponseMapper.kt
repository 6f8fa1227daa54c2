/*
 * Turns one cart error object into the mutation's Error model; being a function object, it can be
 * handed to any reader call that expects a (ResponseReader) -> Error.
 */
package app.graphql

import app.fragments.CartErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds SetResellingPricesMutation.Error from __typename plus a CartErrorFragment read from the
 * same object through CartMapper.
 */
public object CartResponseMapper : (ResponseReader) -> SetResellingPricesMutation.Error  {
  public override fun invoke(reader: ResponseReader): SetResellingPricesMutation.Error {
    val __typename = reader.readString(SetResellingPricesMutation.Error.FIELDS[0])!!
    // Both reads go through the same reader, and !! throws NullPointerException if either comes
    // back null.
    val cartErrorFragment = reader.readFragment<CartErrorFragment>(
        SetResellingPricesMutation.Error.Fragments.FIELDS[0], CartMapper)!!
    val fragments = SetResellingPricesMutation.Error.Fragments(cartErrorFragment)
    return SetResellingPricesMutation.Error(__typename, fragments)
  }
}
