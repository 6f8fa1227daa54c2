/*
 * Pairs a card payment source kind with its value and writes both as the GraphQL input fields Type
 * and Value.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class PaymentSource(
    val type: CardPaymentSourceType,
    val value: String
) : InputType {

    override fun marshaller(): InputFieldMarshaller {
        // Each call returns a new anonymous marshaller. It reads type and value from this instance
        // when marshal runs, sending type by its wireValue.
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("Type", type.wireValue)
                writer.writeString("Value", value)
            }
        }
    }
}
