package api.request

import r2.f_2
import r2.g_2

class CartItemsWriter(val request: CartSummaryRequest):
        f_2 {
    override fun a(writer: g_2) {
        if (request.addressID.b) {
            writer.f(
                "AddressID",
                ScalarType.UINT64,
                request.addressID.a
            )
        }

        // CartItemDetails and WithResselingPrice are always written; AddressID and the two Pass
        // flags only when set.
        writer.c(
            "CartItemDetails",
            CartItemsListWriter(request))
        // Keep this key spelled as it is, even though it differs from the property name.
        writer.h(
            "WithResselingPrice",
            request.withResellingPrice
        )
        if (request.passPromotionToCustomer.b) {
            writer.h(
                "PassPromotionToCustomer",
                request.passPromotionToCustomer.a
            )
        }
        if (request.passDiscountToCustomer.b) {
            writer.h(
                "PassDiscountToCustomer",
                request.passDiscountToCustomer.a
            )
        }
    }
}
