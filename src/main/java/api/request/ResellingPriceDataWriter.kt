/*
 * Writes the cart item ID as a UINT64 custom scalar and the selling price as a double, always
 * writing both.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ResellingPriceDataWriter(private val request: ResellingPriceData) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("CartItemID", ScalarType.UINT64, request.cartItemID)
        writer.writeDouble("SellingPrice", request.sellingPrice)
    }
}
