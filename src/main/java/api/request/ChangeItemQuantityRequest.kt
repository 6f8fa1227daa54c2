/*
 * Holds an item ID, an optional cart hash and a new count. CartItemRequestWriter2 is built from it
 * as its marshaller.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class ChangeItemQuantityRequest(
    val iD: Any,
    val cartHash: Input<String?>,
    val count: Int
) : InputType {
    override fun marshaller() = CartItemRequestWriter2(this)


}
