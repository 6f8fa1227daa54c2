/*
 * Adapts fragment factories to plain function types so they can be passed where a
 * ResponseReader-to-fragment function is expected: one builds an AddressFragment, the other a
 * CartResponseFragment.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CartResponseFragment

public object AddressResponseMapper : Function1<ResponseReader, AddressFragment> {
  public override fun invoke(reader: ResponseReader): AddressFragment =
      AddressFragment.invoke(reader)
}

object CartResponseFromReader : (ResponseReader) -> CartResponseFragment {
  override fun invoke(reader: ResponseReader) = CartResponseFragment.fromResponse(reader)
}
