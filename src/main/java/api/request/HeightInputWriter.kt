package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class HeightInputWriter(private val request: HeightInput) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeDouble("Value", request.value)
        // Unit travels as its raw string value; the numeric value as a double.
        writer.writeString("Unit", request.unit.rawValue)
    }
}
