/*
 * Builds a GetUpcomingProfitsQuery.Order from one element of the Orders list, reading its typename
 * and then parsing the same object as an OrderFragment.
 */
package app.graphql

import app.fragments.OrderFragment
import app.graphql.GetUpcomingProfitsQuery.Order
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderMapper : Function1<ResponseReader, Order> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): Order = Order(
    __typename = from.readString(Order.FIELDS[0])!!,
    fragments = Order.Fragments(
      orderFragment = from.readFragment(Order.Fragments.FIELDS[0]) { OrderFragment(it) }!!,
    )
  )
}
