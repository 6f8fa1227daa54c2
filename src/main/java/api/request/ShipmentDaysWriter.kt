/*
 * Writes each shipment day as a TIME custom scalar list item, keeping the list order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class ShipmentDaysWriter(val days: List<Any>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (shipmentDaysItem in days) {
      // Entries are untyped, so their conversion depends on the TIME scalar adapter.
      listItemWriter.writeCustom(ScalarType.TIME, shipmentDaysItem)
    }
  }
}
