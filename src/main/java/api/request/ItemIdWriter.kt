/*
 * Writes the ID of a RemoveDiscountCodeRequest as a UINT64 custom scalar, but only when that input
 * is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ItemIdWriter(val request: RemoveDiscountCodeRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        if (request.iD.defined) {
            // A defined null value is still written, as a null ID.
            writer.writeCustom("ID", ScalarType.UINT64, request.iD.value)
        }
    }
}
