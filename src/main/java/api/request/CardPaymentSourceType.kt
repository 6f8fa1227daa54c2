/*
 * Names the two kinds of card payment source and the wire string each is sent as.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class CardPaymentSourceType (
    val wireValue: kotlin.String
) : EnumValue {
    CHECKOUT_TOKEN("checkout_token"),

    CHECKOUT_CARD_ID("checkout_card_id"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
