package api.request

import p2.Input
import p2.InputType

/**
 * gatewayID defaults to absent, so callers can leave it out and the field is not sent.
 */
data class DeleteUserCardRequest(
  val cardID: String,
  val gatewayID: Input<Any> = Input.absent()
) : InputType
