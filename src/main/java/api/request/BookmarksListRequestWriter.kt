/*
 * Turns a BookmarksListRequest into the Page and PageSize input fields.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BookmarksListRequestWriter(private val request: BookmarksListRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Each field is written only when defined, so an absent page is left out rather than sent
        // as null.
        if (request.page.defined) writer.writeInt("Page", request.page.value)
        if (request.pageSize.defined) writer.writeInt("PageSize", request.pageSize.value)
    }
}
