/*
 * Describes a stored card by id, expiry month and year, title, CVV and last four digits.
 */
package shop.model

import androidx.annotation.Keep

@Keep
data class CreditCard(val id:String, val expiry_month:Int, val expiry_year:Int, val title:String, val cvv:String, val last4:String, val billing_address:String? = null)
