/*
 * Writes the reselling-prices mutation's only input, nesting the request's own marshaller output
 * as the object variable body.
 */
package app.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetResellingPricesMarshaller(private val mutation: SetResellingPricesMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("body", mutation.body.marshaller())
    }
}
