/*
 * Writes page and pageSize as the ints Page and PageSize on every call; unlike
 * DeliveryOrderShipmentListRequest, neither one can be left out.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpcomingProfitsOrdersListRequestWriter(val request:
        UpcomingProfitsOrdersListRequest): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("Page", request.page)
        writer.writeInt("PageSize", request.pageSize)
    }
}
