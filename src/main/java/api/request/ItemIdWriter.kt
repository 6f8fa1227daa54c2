package api.request

import r2.f_2
import r2.g_2

class ItemIdWriter(val request: RemoveDiscountCodeRequest) : f_2 {
    override fun a(writer: g_2) {
        if (request.discountCodeID.b) {
            // discountCodeID goes out under the key ID as UINT64.
            writer.f("ID", ScalarType.UINT64, request.discountCodeID.a)
        }
    }
}
