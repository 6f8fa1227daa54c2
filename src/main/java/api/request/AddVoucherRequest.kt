/*
 * Wraps a voucher code as GraphQL input, which AddVoucherWriter writes under the key Code.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class AddVoucherRequest(
  val code: String,
) : InputType {
  override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = AddVoucherWriter(this)
}
