package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * productID is required. Every Input field is omitted by the adapter unless defined.
 */
data class SelectVariantsRequest(
  val productID: FID,
  val variantID: Input<FID>,
  /**
   * List of shipment times for the order
   *
   * List of shipment times. You can provide zero or multiple shipment times.
   */
  val shipmentDays: Input<List<Any>>,
  /**
   * Number of the variants that the user wants to purchase
   */
  val quantity: Input<Int>,
  val variantPriceID: Input<Any>
) : InputType {
    override fun marshaller() = SelectVariantsRequestAdapter(this)
}
