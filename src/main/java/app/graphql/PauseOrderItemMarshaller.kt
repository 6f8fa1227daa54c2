/*
 * Writes the pause mutation's single input, the order item ID under the name id, typed as FID.
 */
package app.graphql

import api.request.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PauseOrderItemMarshaller(private val mutation: PauseOrderItemMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", ScalarType.FID, mutation.orderItemId)
    }
}
