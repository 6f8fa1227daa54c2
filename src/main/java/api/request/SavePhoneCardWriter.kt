/*
 * Serializes a SavePhoneCard by writing each of its two string fields only when that field is
 * defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SavePhoneCardWriter(
  val request: SavePhoneCard,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // For SavePhoneCard() built from its defaults, neither branch runs and nothing is written.
    if (request.number.defined) {
      writer.writeString("Number", request.number.value)
    }
    if (request.countryCallingCode.defined) {
      writer.writeString(
          "CountryCallingCode", request.countryCallingCode.value
      )
    }
  }
}
