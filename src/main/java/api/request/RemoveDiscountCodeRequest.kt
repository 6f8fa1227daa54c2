package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * iD defaults to an undefined Input, the state the writers test before sending a field.
 */
data class RemoveDiscountCodeRequest(
    val iD: Input<Any> = Input.absent()
) : InputType {
    override fun marshaller() = ItemIdWriter(this)
}
