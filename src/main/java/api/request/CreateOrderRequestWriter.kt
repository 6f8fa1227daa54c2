/*
 * Writes a CheckoutRequest into a GraphQL input object, one call per field on the given
 * InputFieldWriter, in the order of the calls below. AddressID and ApplyVoucher are written on
 * every call. Every other field is an Input and is written only when defined, so an absent field
 * is left out while a defined null is sent as null.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateOrderRequestWriter(private val request: CheckoutRequest) : InputFieldMarshaller {

    /**
     * Each run block scopes its own local, so the name value can be reused for every field without
     * clashing.
     */
    override fun marshal(writer: InputFieldWriter) {
        run {
            val value = request.gatewayID
            if (value.defined) {
                writer.writeCustom("GatewayID", ScalarType.UINT64, value.value)
            }
        }
        // addressID is not an Input, so every marshalled request carries an AddressID.
        writer.writeCustom("AddressID", ScalarType.UINT64, request.addressID)
        run {
            val value = request.timeScopeID
            if (value.defined) {
                writer.writeCustom("TimeScopeID", ScalarType.UINT64, value.value)
            }
        }
        run {
            val value = request.deliveryProviderID
            if (value.defined) {
                writer.writeCustom("DeliveryProviderID", ScalarType.UINT64, value.value)
            }
        }
        run {
            if (request.deliveryConfig.defined) {
                // If the list is defined but null, let yields a null writer and DeliveryConfig is
                // sent as null rather than dropped. A non-null list is wrapped in ItemListWriter.
                writer.writeList("DeliveryConfig", request.deliveryConfig.value?.let { value ->
                    ItemListWriter(value)
                })
            }
        }
        run {
            val value = request.successfulUrl
            if (value.defined) {
                writer.writeString("SuccessfulUrl", value.value)
            }
        }
        run {
            val value = request.failureUrl
            if (value.defined) {
                writer.writeString("FailureUrl", value.value)
            }
        }
        run {
            val value = request.paymentSource
            if (value.defined) {
                // The nested payment source writes itself through its own marshaller. A defined
                // null writes a null object here.
                writer.writeObject("PaymentSource", value.value?.marshaller())
            }
        }
        run {
            val value = request.notes
            if (value.defined) {
                writer.writeString("Notes", value.value)
            }
        }
        run {
            val value = request.resellerNote
            if (value.defined) {
                writer.writeString("ResellerNote", value.value)
            }
        }
        run {
            val value = request.shipmentNumber
            if (value.defined) {
                writer.writeString("ShipmentNumber", value.value)
            }
        }
        run {
            val value = request.billingAddressID
            if (value.defined) {
                writer.writeCustom("BillingAddressID", ScalarType.UINT64, value.value)
            }
        }
        // applyVoucher is a plain Boolean, so ApplyVoucher is always present, even when it is
        // false.
        writer.writeBoolean("ApplyVoucher", request.applyVoucher)
        run {
            val value = request.customURL
            if (value.defined) {
                writer.writeString("CustomURL", value.value)
            }
        }
        run {
            val value = request.passPromotionToCustomer
            if (value.defined) {
                writer.writeBoolean("PassPromotionToCustomer", value.value)
            }
        }
        run {
            val value = request.passDiscountToCustomer
            if (value.defined) {
                writer.writeBoolean("PassDiscountToCustomer", value.value)
            }
        }
    }
}
