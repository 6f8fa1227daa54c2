/*
 * Wraps CartErrorFragment.fromReader as a function object, letting CartResponseMapper pass it to
 * readFragment.
 */
package app.graphql

import app.fragments.CartErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object CartMapper : (ResponseReader) -> CartErrorFragment  {
  public override fun invoke(reader: ResponseReader): CartErrorFragment = CartErrorFragment.fromReader(reader)
}
