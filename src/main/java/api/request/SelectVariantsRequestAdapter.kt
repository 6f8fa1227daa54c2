package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Serializes a SelectVariantsRequest. ProductID is written on every call; each remaining field is
 * written only when its Input is defined, and a defined field is passed on even when its value is
 * null.
 */
class SelectVariantsRequestAdapter(val request: SelectVariantsRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    
    writer.writeCustom("ProductID", ScalarType.FID, request.productID)
    if (request.variantID.defined) {
      writer.writeCustom("VariantID", ScalarType.FID, request.variantID.value)
    }
    if (request.shipmentDays.defined) {
      val it = request.shipmentDays.value
      // A null day list is written as a null list; otherwise ShipmentDaysWriter writes each entry.
      writer.writeList("ShipmentDays", if ((it != null)) ShipmentDaysWriter(it) else null)
    }
    if (request.quantity.defined) {
      writer.writeInt("Quantity", request.quantity.value)
    }
    if (request.variantPriceID.defined) {
      // The price ID uses UINT64, unlike the FID scalar used for the product and variant IDs.
      writer.writeCustom("VariantPriceID", ScalarType.UINT64, request.variantPriceID.value)
    }
  }
}
