package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * cartHash has no default; pass an undefined Input to leave CartHash out.
 */
data class RemoveItemRequest(
    val iD: Any,
    val cartHash: Input<String>
) : InputType {
    override fun marshaller() = RemoveItemWriter(this)
}
