package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * The default Input.absent() leaves cartHash unset, so RemoveAllItemsRequestWriter writes
 * nothing.
 */
data class RemoveAllItemsRequest(
    val cartHash: Input<String?> = Input.absent(),
) : InputType {
    override fun marshaller() = RemoveAllItemsRequestWriter(this)
}
