/*
 * Writes each delivery config of a CartCalculationMultiDeliveryRequest as one list item, in list
 * order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Implemented as a plain function of the item writer, so it can be handed to a writer that takes a
 * lambda.
 */
class DeliveryConfigListWriter(val request: CartCalculationMultiDeliveryRequest) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (deliveryConfig in request.deliveryConfig) {
      // Each config supplies its own marshaller; an empty list produces a list with no items.
      listItemWriter.writeObject(deliveryConfig.marshaller())
    }
  }
}
