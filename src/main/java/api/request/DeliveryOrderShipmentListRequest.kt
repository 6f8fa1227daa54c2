/*
 * Paging input for a shipment list in which page and pageSize are both optional and default to
 * absent.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeliveryOrderShipmentListRequest(
    val page: Input<Int?> = Input.absent(),
    val pageSize: Input<Int?> = Input.absent(),
) : InputType {

    /**
     * marshaller delegates to toWriter, so both calls give a writer with the same behavior.
     */
    override fun marshaller(): InputFieldMarshaller = toWriter()

    fun toWriter(): InputFieldMarshaller {
        // Each field is skipped when its Input is absent, and a defined null value is written as
        // an explicit null.
        return InputFieldMarshaller { writer ->
            if (page.defined) {
                writer.writeInt("Page", page.value)
            }
            if (pageSize.defined) {
                writer.writeInt("PageSize", pageSize.value)
            }
        }
    }
}
