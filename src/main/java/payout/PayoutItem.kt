/*
 * Pairs a payout with whether its receipt is currently loading.
 */
package payout

import shop.model.Payout

data class PayoutItem (val item: Payout, val receiptLoading: Boolean)
