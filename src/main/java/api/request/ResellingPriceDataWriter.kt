package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class ResellingPriceDataWriter(private val request: ResellingPriceData) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // cartItemID is Any; it goes out through the UINT64 scalar adapter.
        writer.writeCustom("CartItemID", ScalarType.UINT64, request.cartItemID)
        writer.writeDouble("SellingPrice", request.sellingPrice)
    }
}
