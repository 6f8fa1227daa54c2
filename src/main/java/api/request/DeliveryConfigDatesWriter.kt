/*
 * Writes each entry of a dates list as a custom TIME scalar, and DeliveryConfig uses it to write
 * its Dates field.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

class DeliveryConfigDatesWriter(
    val dates: List<Any?>,
) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Items are written in list order, so an empty list writes an empty array.
        dates.forEach { item ->
            listItemWriter.writeCustom(
                ScalarType.TIME,
                item
            )
        }
    }

}
