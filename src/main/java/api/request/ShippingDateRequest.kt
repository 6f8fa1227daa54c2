/*
 * Describes a variant, its price, a cart hash and a From–To time window, marshaled by
 * ShippingDateWriter. Only cartHash is wrapped in Input.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class ShippingDateRequest(
  val variantID: FID,
  val variantPriceID: Any,
  val cartHash: Input<String>,
  val from: Any,
  val to: Any,
) : InputType {
  override fun marshaller() = ShippingDateWriter(this)
}
