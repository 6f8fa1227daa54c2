package api.request

import p2.InputType

/**
 * Single required token field.
 */
data class RefreshRequest(
  val refreshToken: String
) : InputType
