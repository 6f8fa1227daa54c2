package api.request

import p2.e_2

enum class PaymentSourceType2 (
    val wireValue: kotlin.String
) : e_2 {
    CHECKOUT_TOKEN("checkout_token"),

    CHECKOUT_CARD_ID("checkout_card_id"),

    /**
     * PaymentSource.toMarshaller sends this as Type, so CHECKOUT_CARD_ID becomes
     * "checkout_card_id".
     */
    UNKNOWN__( "UNKNOWN__");
    override fun e(): String = wireValue
}
