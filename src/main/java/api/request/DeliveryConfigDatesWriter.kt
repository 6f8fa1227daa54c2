package api.request

import r2.g_2

class DeliveryConfigDatesWriter(
    val dates: List<Any?>,
) : g_2.b_2 {
    override fun a(listItemWriter: g_2.a_2) {
        // Every entry, null included, is written as TIME, in list order.
        dates.forEach { item ->
            listItemWriter.a(
                ScalarType.TIME,
                item
            )
        }
    }

}
