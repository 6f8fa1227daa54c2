/*
 * Enumerates the delivery states of an order shipment, each with its lowercase wire string. States
 * run from NEW through the warehouse and delivery stages to outcomes such as CANCELED or FAILED.
 * rawValue returns the wire string.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class OrderShipmentDeliveryStatus (
    val wireValue: kotlin.String
) : EnumValue {
    NEW("new"),

    WAREHOUSE_PROCESSED("warehouse_processed"),

    WAREHOUSE_REGISTERED_FOR_DELIVERY("warehouse_registered_for_delivery"),

    WAREHOUSE_COMPLETED("warehouse_completed"),

    DELIVERING("delivering"),

    DELIVERED("delivered"),

    CANCELED("canceled"),

    RETURNED("returned"),

    FAILED("failed"),

    REJECTED("rejected"),

    PAUSED("paused"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
