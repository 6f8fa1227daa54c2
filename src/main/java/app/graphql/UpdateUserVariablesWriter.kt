/*
 * Writes the required body variable on every call, passing UpdateUserWriter built from the request
 * as the object's marshaller.
 */
package app.graphql

import api.request.UpdateUserWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateUserVariablesWriter(private val mutation: UpdateUserMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("body", UpdateUserWriter(mutation.body))
    }

}
