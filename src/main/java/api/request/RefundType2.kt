package api.request

import p2.e_2

enum class RefundType2 (
    val wireValue: kotlin.String
) : e_2 {
    VOUCHER("voucher"),

    CASH("cash"),

    /**
     * CancelOrderItemMarshaller sends wireValue, so CASH goes out as "cash".
     */
    UNKNOWN__( "UNKNOWN__");
    override fun e(): String = wireValue
}
