package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * Both paging fields default to Input.absent(); VoucherListWriter writes each conditionally.
 */
data class VoucherListRequest(
  val page: Input<Int> = Input.absent(),
  val pageSize: Input<Int> = Input.absent(),
) : InputType {
  override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = VoucherListWriter(this)
}
