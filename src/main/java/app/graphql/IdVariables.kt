/*
 * Supplies the variables of a GetUserCardsQuery, where only id is emitted, and only when its input
 * wrapper is defined. The marshaller and valueMap apply the same check, so an undefined id is
 * absent from both the request and the map.
 */
package app.graphql

import api.request.ScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdVariables(val input: GetUserCardsQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller(fun(writer: InputFieldWriter) {
            val idInput = input.id
            if (idInput.defined) {
                writer.writeCustom("id", ScalarType.UINT64, idInput.value)
            }
        })
    }
    override fun valueMap(): Map<String, Any?> {
        val builder = mutableMapOf<String, Any?>()
        val idInput = input.id
        if (idInput.defined) {
            builder["id"] = idInput.value
        }
        return builder
    }
}
