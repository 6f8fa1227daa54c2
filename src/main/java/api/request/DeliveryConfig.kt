package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeliveryConfig(
    val dates: Input<List<Any?>?> ,
    val code: String,
) : InputType {

    /**
     * Dates is written only when dates.defined is true; Code is always written.
     */
    override fun marshaller(): InputFieldMarshaller = toWriter()

    fun toWriter(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (dates.defined) {
                // A missing list is written as null.
                writer.writeList("Dates", dates.value?.let { __dates ->
                        DeliveryConfigDatesWriter(dates = __dates)
                })
            }
            writer.writeString("Code", code)
        }
    }
}
