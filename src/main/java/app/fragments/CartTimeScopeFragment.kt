/*
 * Holds a delivery time window from a GraphQL response (the provider, a list of dates, a cost, a
 * code and start and end hour and minute values) together with the ResponseField descriptors that
 * name each response key. The nested DeliveryProvider wraps its data in a Fragments holder that
 * carries a DeliveryProviderFragment. Each level keeps its own FIELDS array.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class CartTimeScopeFragment(
  val __typename: String,
  val deliveryProvider: DeliveryProvider,
  val dates: List<Any>,
  val cost: Double,
  val code: String,
  val startHour: Int,
  val endHour: Int,
  val startMinute: Int,
  val endMinute: Int
) {
  companion object {
    /**
     * Entries are used by position, with one entry per constructor property in the same order.
     * Every entry is flagged non-optional, which matches the non-null properties.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("DeliveryProvider", "DeliveryProvider", null, false, null),
      ResponseField.forList("Dates", "Dates", null, false, null),
      ResponseField.forDouble("Cost", "Cost", null, false, null),
      ResponseField.forString("Code", "Code", null, false, null),
      ResponseField.forInt("StartHour", "StartHour", null, false, null),
      ResponseField.forInt("EndHour", "EndHour", null, false, null),
      ResponseField.forInt("StartMinute", "StartMinute", null, false, null),
      ResponseField.forInt("EndMinute", "EndMinute", null, false, null)
    )
  }

  data class DeliveryProvider(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val deliveryProviderFragment: DeliveryProviderFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }
}
