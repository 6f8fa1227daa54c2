/*
 * Writes the height as a double under Value and the unit as its raw enum string under Unit.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HeightInputWriter(private val request: HeightInput) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeDouble("Value", request.value)
        writer.writeString("Unit", request.unit.rawValue)
    }
}
