/*
 * Describes one cancellation request: a reason code plus an optional image id and description.
 */
package shop.model

data class CancelOrderItemReason(
    val reason: CancelReason,
    val image: ULong?,
    val description: String?,
) {

    /**
     * Each enum here keeps an explicit integer code, which currently equals the ordinal.
     */
    enum class CancelReason(val code: Int) {
        I_WILL_NOT_BE_HOME(0),
        MEALS_NOT_MEETING_EXPECTATIONS(1),
        ORDER_CREATED_BY_ACCIDENT(2),
        OTHER(3)
    }

    enum class RefundMethod(val code: Int) {
        VOUCHER(0),
        CASH(1)
    }

    enum class CancelTarget(val code: Int) {
        SHIPMENT(0),
        ORDER_ITEM(1)
    }
}
