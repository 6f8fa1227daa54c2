/*
 * Writes only the Duration field of an OrderFilterByInput, using the enum's rawValue string.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DurationWriter(val request: OrderFilterByInput):
        InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // An absent duration writes nothing, and a defined null value is written as a null
        // Duration through the safe call.
        if (request.duration.defined) {
            writer.writeString(
                "Duration",
                request.duration.value?.rawValue
            )
        }
    }
}
