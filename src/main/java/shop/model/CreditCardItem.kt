/*
 * Immutable card record with number, expiry year and month, nullable cvv2, and an optional
 * checkout token.
 */
package shop.model

data class CreditCardItem(
	val id: String,
	val label: String,
	val cardNumber: String,
	
	val expireYear: Int,
	val expireMonth: Int,
	
	val cvv2: String?,
	
	val checkoutToken: String = "",
)
