package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the page names under "Name" as a list, built by StaticPageNameWriter.
 */
class StaticPageRequestAdapter(val request: StaticPageRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    
    // The list is written on every call, and an empty list is sent with no items.
    writer.writeList("Name", StaticPageNameWriter(request))
  }
}
