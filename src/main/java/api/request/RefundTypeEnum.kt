/*
 * Lists the refund types, voucher or cash, each with its wire string.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class RefundTypeEnum (
    val wireValue: kotlin.String
) : EnumValue {
    VOUCHER("voucher"),

    CASH("cash"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
