/*
 * Describes why an order item is cancelled and serializes itself. The reason is always sent as its
 * raw enum string, while image and description are sent only when defined.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CancelOrderItemReason(
    val reason: CancelReasonEnum,
    val image: Input<Any>,
    val description: Input<String>,
) : InputType {

    override fun marshaller() = createWriter()

    /**
     * Each call builds a new anonymous marshaller that reads this instance's properties when
     * marshal runs.
     */
    fun createWriter() = object : InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("Reason", reason.rawValue)
            if (image.defined) writer.writeCustom("Image", ScalarType.UINT64, image.value)
            if (description.defined) writer.writeString("Description", description.value)
        }
    }
}
