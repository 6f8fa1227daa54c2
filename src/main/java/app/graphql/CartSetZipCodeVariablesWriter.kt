/*
 * Writes the mutation's body as the object variable body, skipping it when the Input is absent; a
 * defined null body is written with a null marshaller.
 */
package app.graphql

import api.request.ShippingCalculationRequestAdapter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartSetZipCodeVariablesWriter(private val mutation: CartSetZipCodeMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        val body = mutation.body
        if (body.defined) {
            writer.writeObject("body", body.value?.marshaller())
        }
    }

}
