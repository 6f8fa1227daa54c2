/*
 * Immutable snapshot of the home screen that handlers replace through copy. loading marks a
 * first-page load and endlessLoading marks a later page. A null nextPage stops further paging.
 */
package app.home.ui

import me.jallavo.bases.AutoCollectionKey
import me.jallavo.entities.Banner
import shop.model.Category
import shop.model.ProductItem
import shop.model.Promotion

data class HomeViewState(
    val cartBadgeNumber: String,
    val categories: List<Category>?,
    val mainCategorySelectedId: ULong,
    val subCategorySelectedId: ULong?,
    val banners: List<Banner>?,
    val promotions: List<Promotion>?,
    val automaticCollectedSelected: AutoCollectionKey?,
    val searchTerms: String?,
    val showFilterResult: Boolean,
    val showNoResultState: Boolean,
    val showSearchLoading: Boolean,
    val nextPage: Int?,
    val products: List<ProductItem>,
    val loading: Boolean,
    val endlessLoading: Boolean
)
