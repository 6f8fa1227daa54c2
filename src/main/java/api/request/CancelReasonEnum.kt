/*
 * Lists the reasons for cancelling an order, each tied to the lowercase string sent on the wire.
 * rawValue returns that same string.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class CancelReasonEnum (
    val wireValue: kotlin.String
) : EnumValue {
    I_WILL_NOT_BE_HOME("i_will_not_be_home"),

    MEALS_NOT_MEETING_EXPECTATIONS("meals_not_meeting_expectations"),

    ORDER_CREATED_BY_ACCIDENT("order_created_by_accident"),

    OTHER("other"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
