/*
 * Serializes a ChangeItemQuantityRequest. ID is always written as a UINT64 custom scalar and Count
 * as an int, while CartHash is written only when defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartItemRequestWriter2(private val request: ChangeItemQuantityRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("ID", ScalarType.UINT64, request.iD)
        if (request.cartHash.defined) writer.writeString("CartHash", request.cartHash.value)
        writer.writeInt("Count", request.count)
    }
}
