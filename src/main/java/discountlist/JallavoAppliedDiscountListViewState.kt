/*
 * Holds the applied-discount sheet's loading flag, error text and applied reseller discounts.
 */
package discountlist

import app.ui.DiscountItemView

data class JallavoAppliedDiscountListViewState(
	val isApplyDiscountCodeLoading: Boolean = false,
	val applyDiscountCodeError: String = "",
	val appliedDiscounts: List<DiscountItemView.ResellerDiscount> = mutableListOf(),
)
