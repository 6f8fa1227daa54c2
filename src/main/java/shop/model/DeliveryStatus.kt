/*
 * Lists the delivery states a shipment or order item can report, from NEW through DELIVERED,
 * CANCELED or RETURNED. Each entry is given a readable label in its constructor.
 */
package shop.model

enum class DeliveryStatus(s: String) {
    NEW("New"),
    WAREHOUSE_PROCESSED("Warehouse Processed"),
    WAREHOUSE_REGISTERED_FOR_DELIVERY("Warehouse Registered"),
    WAREHOUSE_COMPLETED("Warehouse Completed"),
    DELIVERING("Delivering"),
    DELIVERED("Delivered"),
    CANCELED("Canceled"),
    RETURNED("Returned"),
    FAILED("Failed"),
    REJECTED("Rejected"),
    PAUSED("Paused"),
    UNKNOWN__("Unknown")
}
