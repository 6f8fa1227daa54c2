/*
 * Holds a saved card's billing address. Only the typename is required; every part of the address
 * may be null.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * The CardBillingAddress fragment of a saved card; CardBillingAddressMapper reads it in FIELDS order.
 */
data class CardBillingAddressFragment(
    val __typename: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val countryIsoCode: String?
) {
    /**
     * The index order here is the read order: typename, Address1, Address2, City, State, ZipCode,
     * CountryIsoCode. It matches the constructor's parameter order, so adding or moving a field
     * means changing both.
     */
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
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
