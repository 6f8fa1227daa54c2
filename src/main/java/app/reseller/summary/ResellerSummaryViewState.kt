/*
 * Immutable state for the reseller summary screen, holding button loading flags, a content
 * message, basket items, contact details and money totals; defaults mean loading content, an empty
 * basket and zero amounts.
 */
package app.reseller.summary

import me.jallavo.bases.Money
import me.jallavo.bases.UiMessage
import shop.model.BasketItem

/**
 * agreementCheckbox starts checked, while the loading flags start false.
 */
data class ResellerSummaryViewState(
   val shareButtonLoading: Boolean = false,
   val contentState: UiMessage = UiMessage.Loading,
   val buyButtonLoading: Boolean = false,
   val agreementCheckbox: Boolean = true,
   val products: List<BasketItem> = listOf(),
   val cartCount: Int = 0,
   val deliveryAddress: String = "",
   val customerPhone: String = "",
   val wholeSaleTotal: Money = Money(0.0),
   val discount: Money = Money(0.0),
   val hasDiscount: Boolean = false,
   val deliveryDiscount: String = "",
   val commission: Money = Money(0.0),
   val resellingTotal: Money = Money(0.0),
   val shipping: Money = Money(0.0),
   val orderTotal: Money = Money(0.0)
)
