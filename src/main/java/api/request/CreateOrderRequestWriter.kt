package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Optional fields are written only when present, so absent ones are left out of the input instead
 * of being sent as null. IDs go out as UINT64 custom scalars.
 */
class CreateOrderRequestWriter(private val request: CheckoutRequest) : InputFieldMarshaller {

    override fun writeTo(writer: InputFieldWriter) {
        run {
            val value = request.GatewayID
            if (value.defined) {
                writer.writeCustom("GatewayID", ScalarType.UINT64, value.value)
            }
        }
        // AddressID is not Optional and is always written. ApplyVoucher below is also always
        // written.
        writer.writeCustom("AddressID", ScalarType.UINT64, request.AddressID)
        run {
            val value = request.TimeScopeID
            if (value.defined) {
                writer.writeCustom("TimeScopeID", ScalarType.UINT64, value.value)
            }
        }
        run {
            val value = request.DeliveryProviderID
            if (value.defined) {
                writer.writeCustom("DeliveryProviderID", ScalarType.UINT64, value.value)
            }
        }
        run {
            // If DeliveryConfig is present but its value is null, let yields null and a null list
            // is written. Otherwise each entry is wrapped in ItemListWriter.
            if (request.DeliveryConfig.defined) {
                writer.writeList("DeliveryConfig", request.DeliveryConfig.value?.let { value ->
                    ItemListWriter(value)
                })
            }
        }
        run {
            val value = request.SuccessfulUrl
            if (value.defined) {
                writer.writeString("SuccessfulUrl", value.value)
            }
        }
        run {
            val value = request.FailureUrl
            if (value.defined) {
                writer.writeString("FailureUrl", value.value)
            }
        }
        run {
            val value = api.request.PaymentSource
            if (value.defined) {
                writer.writeObject("PaymentSource", value.value?.marshaller())
            }
        }
        run {
            val value = request.Notes
            if (value.defined) {
                writer.writeString("Notes", value.value)
            }
        }
        run {
            val value = request.ResellerNote
            if (value.defined) {
                writer.writeString("ResellerNote", value.value)
            }
        }
        run {
            val value = request.ShipmentNumber
            if (value.defined) {
                writer.writeString("ShipmentNumber", value.value)
            }
        }
        run {
            val value = request.BillingAddressID
            if (value.defined) {
                writer.writeCustom("BillingAddressID", ScalarType.UINT64, value.value)
            }
        }
        // Always written, even when false, because ApplyVoucher is a plain Boolean and not an
        // Optional.
        writer.writeBoolean("ApplyVoucher", request.ApplyVoucher)
        run {
            val value = request.CustomURL
            if (value.defined) {
                writer.writeString("CustomURL", value.value)
            }
        }
        // The pass-to-customer flags are sent only when present. Leaving one absent omits the
        // field instead of sending false.
        run {
            val value = request.PassPromotionToCustomer
            if (value.defined) {
                writer.writeBoolean("PassPromotionToCustomer", value.value)
            }
        }
        run {
            val value = request.PassDiscountToCustomer
            if (value.defined) {
                writer.writeBoolean("PassDiscountToCustomer", value.value)
            }
        }
    }
}
