/*
 * Writes each defined field of an OrderListRequest and skips the absent ones.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OrderListRequestWriter(private val request: OrderListRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The filter is nested through DurationWriter. A filter that is defined but null passes
        // null to writeObject instead of being skipped.
        if (request.filterBy.defined) writer.writeObject("FilterBy",request.filterBy.value?.let { e -> DurationWriter(e)})
        if (request.page.defined) writer.writeInt("Page", request.page.value)
        if (request.pageSize.defined) writer.writeInt("PageSize", request.pageSize.value)
    }
}
