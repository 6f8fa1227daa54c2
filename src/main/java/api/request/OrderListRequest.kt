/*
 * Holds an optional filter and paging for an order list. Each field defaults to absent, so a bare
 * instance sends no fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class OrderListRequest(
    val filterBy: Input<OrderFilterByInput?> = Input.absent(),
    val page: Input<Int> = Input.absent(),
    val pageSize: Input<Int> = Input.absent(),
) : InputType {
    override fun marshaller() = OrderListRequestWriter(this)
}
