package shop.model

/**
 * Pairs an OrderStatus with translated text; compare statuses, not the text.
 */
data class ResellerDeliveryStatus(val status: OrderStatus, val translatedValue: String)
