/*
 * Writes a given list of delivery configs as nested objects, in order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * CheckoutRequestAdapter creates it only for a non-null DeliveryConfig value.
 */
class DeliveryConfigWriter2(val items: List<DeliveryConfig>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in items) {
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
