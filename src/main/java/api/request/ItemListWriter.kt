/*
 * Writes each DeliveryConfig as one object, in list order, through that item's own toWriter().
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class ItemListWriter(private val items: List<DeliveryConfig>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in items) {
      listItemWriter.writeObject(item.toWriter())
    }
  }
}
