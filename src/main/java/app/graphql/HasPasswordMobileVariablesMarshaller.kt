/*
 * Writes a HasPasswordMobileMutation's request as the body variable through
 * HasPasswordMobileRequestWriter, producing the same output as the mutation's own inline
 * marshaller.
 */
package app.graphql

import api.request.HasPasswordMobileRequestWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HasPasswordMobileVariablesMarshaller(private val query: HasPasswordMobileMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("body", HasPasswordMobileRequestWriter(query.body))
    }
}
