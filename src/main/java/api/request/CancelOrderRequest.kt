/*
 * Holds one required ID and returns a CancelOrderRequestWriter that writes it.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class CancelOrderRequest(
  val iD: FID,
) : InputType {
    override fun marshaller() = CancelOrderRequestWriter(this)
}
