package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Keys are written in a fixed order, from Address1 to CountryIsoCode.
 */
class AddressWriter(private val address: SaveBillingAddressCard) : InputFieldMarshaller {
  /**
   * Each field is written only when its b is true, so unset parts are left out of the output.
   */
  override fun marshal(writer: InputFieldWriter) {
    val address1 = address.address1
    if (address1.b) {
      writer.writeString("Address1", address1.a)
    }
    val address2 = address.address2
    if (address2.b) {
      writer.writeString("Address2", address2.a)
    }
    val city = address.city
    if (city.b) {
      writer.writeString("City", city.a)
    }
    val state = address.state
    if (state.b) {
      writer.writeString("State", state.a)
    }
    val zipCode = address.zipCode
    if (zipCode.b) {
      writer.writeString("ZipCode", zipCode.a)
    }
    val countryIsoCode = address.countryIsoCode
    if (countryIsoCode.b) {
      writer.writeString("CountryIsoCode", countryIsoCode.a)
    }
  }
}
