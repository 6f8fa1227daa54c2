/*
 * Card summary holding last4 and bin but no full card number; only ownerName is nullable.
 */
package shop.model

data class CustomerCard(
	val id: String,
	val last4: String,
	val ownerName: String?,
	val bin: String,
	val scheme: String,
	val cardType: String,
	val cardCategory: String,
)
