/*
 * Gets the updated coupon list for a product's default variant and the given cart item.
 */
package me.jallavo.product.ui.pdpcommon

import shop.model.Product

suspend fun DetailViewModel.couponListCoroutine(
    product: Product,
    cartItemId: Long,
) = getUpdatedCouponList(variantId = product.defaultVariantId, inCartItemId = cartItemId)
