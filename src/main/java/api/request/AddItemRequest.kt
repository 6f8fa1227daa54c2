package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * cartHash is the only Input field and has no default, so callers must pass one.
 */
data class AddItemRequest(
  val variantID: FID,
  val variantPriceID: Any,
  val cartHash: Input<String>,
  val quantity: Any,
  val source: ClientPlatform,
  val orderShipments: List<Any>,
) : InputType {
    override fun marshaller() = CartItemRequestWriter(this)
}
