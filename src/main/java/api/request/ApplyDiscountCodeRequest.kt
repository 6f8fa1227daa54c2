package api.request

import p2.InputType

/**
 * Always written as the "Code" field.
 */
data class ApplyDiscountCodeRequest(
  /**
   * Order discount code
   */
  val code: String
) : InputType
