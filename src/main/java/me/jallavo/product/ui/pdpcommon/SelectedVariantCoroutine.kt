/*
 * Resolves the selected variant from the chosen attribute values and purchase type, and passes
 * null as the second argument to getSelectedVariant.
 */
package me.jallavo.product.ui.pdpcommon

import shop.model.ProductSelectedAttributeValue
import shop.model.PurchaseType

suspend fun DetailViewModel.selectedVariantCoroutine(
    selectedAttributes: List<ProductSelectedAttributeValue>,
    purchaseType: PurchaseType,
) = getSelectedVariant(selectedAttributes, null, purchaseType)
