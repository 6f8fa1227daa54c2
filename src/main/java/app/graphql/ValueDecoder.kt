/*
 * Hands the whole reading of a CartErrorFragment to CartErrorFragment.fromReader with the given
 * reader.
 */
package app.graphql

import app.fragments.CartErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ValueDecoder : Function1<ResponseReader, CartErrorFragment> {

  override fun invoke(reader: ResponseReader): CartErrorFragment {
      return CartErrorFragment.fromReader(reader)
  }
}
