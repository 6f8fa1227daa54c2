package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * Every field defaults to Input.absent(), marking it as not supplied.
 */
data class OrderItemListRequest(
    val orderID: Input<FID> = Input.absent(),
    val isSubscription: Input<Boolean> = Input.absent(),
    val page: Input<Int> = Input.absent(),
    val pageSize: Input<Int> = Input.absent()
    ) : InputType {
    override fun marshaller() = OrderListWriter(this)
}
