/*
 * Wraps ProductCardFragment's reader factory as a Function1 so it can be passed wherever a
 * reader-to-fragment function is expected.
 */
package app.graphql

import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

public object ProductCardResponseMapper : Function1<ResponseReader, ProductCardFragment> {
  public override fun invoke(reader: ResponseReader): ProductCardFragment =
      ProductCardFragment.invoke(reader)
}
