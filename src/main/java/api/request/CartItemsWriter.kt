package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartItemsWriter(val request: CartSummaryRequest):
        InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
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
