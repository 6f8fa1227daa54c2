package shop.model

/**
 * Pairs an OrderStatus with translated text; compare statuses, not the text.
 */
data class ResellerDeliveryStatus(val status: OrderStatus, val translatedValue: String) {
    /** The statuses the reseller badge tells apart; a status of another name shows as UNKNOWN. */
    enum class Status { WAITING_FOR_ADMIN_CONFIRMATION, READY_TO_SHIP, ON_THE_WAY, DELIVERED, RETURNED, CANCELED, REFUNDED, REJECTED, UNKNOWN }
}
