/*
 * Writes a billing address card's six string fields, each under its capitalised key, leaving out
 * any field whose Input is not defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AddressWriter(private val address: SaveBillingAddressCard) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    val address1 = address.address1
    // Only an absent Input is skipped; an Input holding null is still defined, so its null value
    // goes to writeString.
    if (address1.defined) {
      writer.writeString("Address1", address1.value)
    }
    val address2 = address.address2
    if (address2.defined) {
      writer.writeString("Address2", address2.value)
    }
    val city = address.city
    if (city.defined) {
      writer.writeString("City", city.value)
    }
    val state = address.state
    if (state.defined) {
      writer.writeString("State", state.value)
    }
    val zipCode = address.zipCode
    if (zipCode.defined) {
      writer.writeString("ZipCode", zipCode.value)
    }
    val countryIsoCode = address.countryIsoCode
    if (countryIsoCode.defined) {
      writer.writeString("CountryIsoCode", countryIsoCode.value)
    }
  }
}
