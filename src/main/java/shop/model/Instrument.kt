/*
 * Holds an instrument's issuer, issuer country, type, scheme, last4 and card type, all as strings.
 */
package shop.model

data class Instrument(
    val issuer: String,
    val issuerCountry: String,
    val type: String,
    val scheme: String,
    val last4: String,
    val cardType: String
)
