/*
 * Runs the selected-variant lookup and the coupon-list lookup at the same time in one coroutine
 * scope, and returns both results as a pair.
 */
package me.jallavo.product.ui.pdpcommon

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import shop.model.Product
import shop.model.ProductSelectedAttributeValue
import shop.model.PurchaseType

suspend fun DetailViewModel.screenLoadFetcher(
    selectedAttributes: List<ProductSelectedAttributeValue>,
    purchaseType: PurchaseType,
    product: Product,
    cartItemId: Long,
) =
    coroutineScope {
        val selectedVariantResult = async { selectedVariantCoroutine(selectedAttributes, purchaseType) }
        val couponResult = async { couponListCoroutine(product, cartItemId) }
        // Both results are awaited inside coroutineScope. If either child fails, the scope cancels
        // the other one and rethrows the failure.
        return@coroutineScope Pair(selectedVariantResult.await(), couponResult.await())
    }
