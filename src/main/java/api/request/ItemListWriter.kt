package api.request

import r2.g_2

class ItemListWriter(private val items: List<DeliveryConfig>) : g_2.b_2 {
  override fun a(listItemWriter: g_2.a_2) {
    // Items are written in list order, one toWriter() each. An empty list writes nothing.
    for (item in items) {
      listItemWriter.b(item.toWriter())
    }
  }
}
