/*
 * Converts the UpcomingProfitsOrders response object into its data class, parsing each Orders
 * element with OrderMapper.
 */
package app.graphql

import app.graphql.GetUpcomingProfitsQuery.UpcomingProfitsOrders
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A missing typename, list, element or total makes !! throw NullPointerException.
 */
internal object UpcomingProfitsOrdersMapper : Function1<ResponseReader, UpcomingProfitsOrders> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): UpcomingProfitsOrders =
    UpcomingProfitsOrders(
      __typename = from.readString(UpcomingProfitsOrders.FIELDS[0])!!,
      orders = from.readList(UpcomingProfitsOrders.FIELDS[1]) { it.readObject(OrderMapper) }!!.map { it!! },
      total = from.readInt(UpcomingProfitsOrders.FIELDS[2])!!,
    )
}
