/*
 * Wraps ProductCardFragment.invoke as a function object for use wherever a ResponseReader mapper
 * is expected.
 */
package app.graphql

import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PayoutReceiptReaderMapper : (ResponseReader) -> ProductCardFragment {
  override fun invoke(reader: ResponseReader) = ProductCardFragment.invoke(reader)
}
