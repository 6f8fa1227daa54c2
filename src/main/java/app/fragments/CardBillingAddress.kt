/*
 * Holds a billing address read from an Apollo GraphQL response. FIELDS lists the response fields
 * in constructor order: __typename is required, and every address part is optional, matching the
 * nullable properties.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class CardBillingAddress (
  val __typename: String,
  val address1: String?,
  val address2: String?,
  val city: String?,
  val state: String?,
  val zipCode: String?,
  val countryIsoCode: String?
) {
  companion object {
    /**
     * Response names are capitalized, such as ZipCode for zipCode, so the properties line up with
     * these entries by position.
     */
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("Address1", "Address1", null, true, null),
        ResponseField.forString("Address2", "Address2", null, true, null),
        ResponseField.forString("City", "City", null, true, null),
        ResponseField.forString("State", "State", null, true, null),
        ResponseField.forString("ZipCode", "ZipCode", null, true, null),
        ResponseField.forString("CountryIsoCode", "CountryIsoCode", null, true, null)
    )
  }
}
