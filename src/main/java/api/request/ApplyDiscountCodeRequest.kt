/*
 * Holds a discount code as a GraphQL input, serialized by ApplyDiscountCodeRequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ApplyDiscountCodeRequest(
  /**
   * Order discount code
   */
  val code: String
) : InputType {
    override fun marshaller() = ApplyDiscountCodeRequestAdapter(this)
}
