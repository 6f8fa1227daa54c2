/*
 * Pairs a numeric weight with its unit as a GraphQL input. Its anonymous marshaller writes both
 * fields on every call.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class WeightInput(
  val value: Double,
  val unit: WeightUnit
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        
        // The weight goes out as a double, with no rounding or conversion between units.
        writer.writeDouble("Value", value)
        
        // The unit is sent as its raw string label, for example "kg" for KG.
        writer.writeString("Unit", unit.rawValue)
      }
    }
  }
}
