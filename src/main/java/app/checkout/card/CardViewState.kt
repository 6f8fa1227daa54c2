/*
 * Immutable state that the card flows replace through copy; validation starts true, and the expiry
 * defaults of 0 fail the add flow's check.
 */
package app.checkout.card

import shop.model.CustomerCard

data class CardViewState(
    val loading: Boolean = false,
    val cardValidation: Boolean = true,
    val expireYear: Int = 0,
    val expireMonth: Int = 0,
    val terms: Boolean = false,
    val cardItems: List<CustomerCard> = emptyList(),
    val selectedCardItem: CustomerCard? = null,
    val confirmButtonLoading: Boolean = false
)
