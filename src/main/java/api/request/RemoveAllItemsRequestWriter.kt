package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RemoveAllItemsRequestWriter(val request: RemoveAllItemsRequest) : InputFieldMarshaller {
    /**
     * When cartHash.b is false, this writer emits no fields at all.
     */
    override fun marshal(writer: InputFieldWriter) {
        // The field is only written when the optional input was set.
        if (request.cartHash.defined) {
            writer.writeString("CartHash", request.cartHash.value)
        }
    }
}
