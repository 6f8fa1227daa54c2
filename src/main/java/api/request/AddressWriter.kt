package api.request

import r2.f_2
import r2.g_2

/**
 * Keys are written in a fixed order, from Address1 to CountryIsoCode.
 */
class AddressWriter(private val address: SaveBillingAddressCard) : f_2 {
  /**
   * Each field is written only when its b is true, so unset parts are left out of the output.
   */
  override fun a(writer: g_2) {
    val address1 = address.address1
    if (address1.b) {
      writer.a("Address1", address1.a)
    }
    val address2 = address.address2
    if (address2.b) {
      writer.a("Address2", address2.a)
    }
    val city = address.city
    if (city.b) {
      writer.a("City", city.a)
    }
    val state = address.state
    if (state.b) {
      writer.a("State", state.a)
    }
    val zipCode = address.zipCode
    if (zipCode.b) {
      writer.a("ZipCode", zipCode.a)
    }
    val countryIsoCode = address.countryIsoCode
    if (countryIsoCode.b) {
      writer.a("CountryIsoCode", countryIsoCode.a)
    }
  }
}
