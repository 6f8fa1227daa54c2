/*
 * Recommendation screen state; recommendation stays null until a successful load.
 */
package app.productrecommendation

import shop.model.ProductItem

data class ProductRecommendationViewState(
    val recommendation: List<ProductItem>? = null,
    val loading: Boolean = false,
)
