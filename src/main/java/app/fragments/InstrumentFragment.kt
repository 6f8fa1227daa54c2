/*
 * Holds seven non-null strings from a GraphQL response. FIELDS lists one non-optional string field
 * per property, in constructor order, so a reader can fill property i from FIELDS[i].
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class InstrumentFragment(
    val __typename: String,
    val issuer: String,
    val issuerCountry: String,
    val type: String,
    val scheme: String,
    val last4: String,
    val cardType: String
) {
    companion object {
        /**
         * Index i describes constructor property i. The response names are capitalized, while the
         * Kotlin properties are camel case, so the two are matched by position and not by name.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("Issuer", "Issuer", null, false, null),
            ResponseField.forString("IssuerCountry", "IssuerCountry", null, false, null),
            ResponseField.forString("Type", "Type", null, false, null),
            ResponseField.forString("Scheme", "Scheme", null, false, null),
            ResponseField.forString("Last4", "Last4", null, false, null),
            ResponseField.forString("CardType", "CardType", null, false, null)
        )
    }
}
