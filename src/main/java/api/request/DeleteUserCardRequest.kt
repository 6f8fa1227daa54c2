/*
 * Holds a card ID and an optional gateway ID, serialized by DeleteUserCardRequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class DeleteUserCardRequest(
  val cardID: String,
  val gatewayID: Input<Any> = Input.absent()
) : InputType {
    override fun marshaller() = DeleteUserCardRequestAdapter(this)
}
