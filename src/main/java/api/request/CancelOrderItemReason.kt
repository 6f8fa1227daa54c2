package api.request

import p2.Input
import p2.Optional
import r2.InputFieldMarshaller
import r2.InputFieldWriter

data class CancelOrderItemReason(
    val reason: CancelOrderItemReason2,
    val image: Optional<Any>,
    val description: Optional<String>,
) : Input {

    /**
     * Anonymous marshaller over this instance; reason is always sent, image and description only
     * when present.
     */
    fun createWriter() = object : InputFieldMarshaller{
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("Reason", reason.rawValue)
            if (image.present) writer.writeCustom("Image", ScalarType.UINT64, image.value)
            if (description.present) writer.writeString("Description", description.value)
        }
    }
}
