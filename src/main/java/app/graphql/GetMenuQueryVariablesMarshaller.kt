/*
 * Writes the GetMenu query's body variable under the key body, serializing the MenuRequest with
 * ProductRequestWriter.
 */
package app.graphql

import api.request.ProductRequestWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetMenuQueryVariablesMarshaller(private val query: GetMenuQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("body", ProductRequestWriter(query.body))
    }
}
