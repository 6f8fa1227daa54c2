/*
 * Writes a CartSummaryRequest into GraphQL input fields: the Input-typed fields are written only
 * when defined, while the item list and the reselling flag are written on every call.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartItemsWriter(val request: CartSummaryRequest):
        InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // An absent AddressID is left out of the payload, while a defined null value is written as
        // an explicit null.
        if (request.addressID.defined) {
            writer.writeCustom(
                "AddressID",
                ScalarType.UINT64,
                request.addressID.value
            )
        }

        // Item entries are written by CartItemsListWriter, which is given the whole request.
        writer.writeList(
            "CartItemDetails",
            CartItemsListWriter(request))
        // Written on every call, unlike the three guarded fields around it.
        writer.writeBoolean(
            "WithResselingPrice",
            request.withResselingPrice
        )
        if (request.passPromotionToCustomer.defined) {
            writer.writeBoolean(
                "PassPromotionToCustomer",
                request.passPromotionToCustomer.value
            )
        }
        if (request.passDiscountToCustomer.defined) {
            writer.writeBoolean(
                "PassDiscountToCustomer",
                request.passDiscountToCustomer.value
            )
        }
    }
}
