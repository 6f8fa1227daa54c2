/*
 * Builds an input object from a voucher flag, a list of delivery configs written as nested
 * objects, and two optional address IDs. The marshaller is an anonymous object that reads this
 * instance's properties when it runs. Equals, hashCode and toString cover the same four fields in
 * the same order.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ExportOrderConfirmationRequest(
    val useVoucher: Boolean,
    val deliveryConfig: List<DeliveryConfig>,
    val billingAddressID: Input<Any?>,
    val shipmentAddressID: Input<Any?>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeBoolean("UseVoucher", useVoucher)
      // DeliveryConfig is written even when deliveryConfig is empty, and each element writes
      // itself through its own marshaller.
      writer.writeList("DeliveryConfig") { listItemWriter ->
        for (config in deliveryConfig) {
          listItemWriter.writeObject(config.marshaller())
        }
      }
      // Both address IDs are tagged as UINT64 and are optional; a defined null is still passed to
      // the writer.
      if (billingAddressID.defined) {
        writer.writeCustom("BillingAddressID", ScalarType.UINT64, billingAddressID.value)
      }
      if (shipmentAddressID.defined) {
        writer.writeCustom("ShipmentAddressID", ScalarType.UINT64, shipmentAddressID.value)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is ExportOrderConfirmationRequest) return false;
    if (useVoucher != other.useVoucher) return false;
    if (deliveryConfig != other.deliveryConfig) return false;
    if (billingAddressID != other.billingAddressID) return false;
    if (shipmentAddressID != other.shipmentAddressID) return false;
    return true;
  }

  override fun hashCode(): Int {
    // The flag hashes as 1 or 0.
    var result = if (useVoucher) 1 else 0
    // The list hash depends on element order, which matches the ordered comparison in equals.
    result = result * 31 + deliveryConfig.hashCode()
    result = result * 31 + billingAddressID.hashCode()
    result = result * 31 + shipmentAddressID.hashCode()
    return result;
  }

  override fun toString(): String = buildString {
    append("ExportOrderConfirmationRequest(")
    append("useVoucher=")
    append(useVoucher)
    append(", ")
    append("deliveryConfig=")
    append(deliveryConfig)
    append(", ")
    append("billingAddressID=")
    append(billingAddressID)
    append(", ")
    append("shipmentAddressID=")
    append(shipmentAddressID)
    append(')')
  }

}
