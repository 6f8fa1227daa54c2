/*
 * Immutable snapshot of the reseller payment summary screen, where every amount defaults to
 * Money(0.0) and every flag to false. The summary builder reads the totals and the loading flag.
 * The checkbox handlers read the two pass-on flags.
 */
package app.galrador

import me.jallavo.bases.Money

data class GalraDorViewState(
    val discountCodeBoxTitle: String = "",
    val discountCodeBoxLoading: Boolean = false,
    val loading: Boolean = false,
    val passOnDiscountToCustomer: Boolean = false,
    val passOnPromotionToCustomer: Boolean = false,
    val wholeSaleTotal: Money = Money(0.0),
    val discount: Money = Money(0.0),
    val hasDiscount: Boolean = false,
    val hasPromotion: Boolean = false,
    val commission: Money = Money(0.0),
    val resellingTotal: Money = Money(0.0),
    val shipping: Money = Money(0.0),
    val deliveryDiscount: String? = "",
    val orderTotal: Money = Money(0.0),
)
