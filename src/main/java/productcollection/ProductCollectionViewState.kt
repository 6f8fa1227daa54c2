/*
 * Collection screen state, replaced whole via copy; a null nextPage ends endless loading, and the
 * two flags split first-page from later-page loads.
 */
package productcollection

import me.jallavo.bases.ProductQueryHolder
import me.jallavo.entities.Banner
import shop.model.ProductItem

data class ProductCollectionViewState(
        val cartBadgeNumber: String,
        val banner: Banner?,
        val productQuery: ProductQueryHolder,
        val nextPage: Int?,
        val products: List<ProductItem>,
        val loading: Boolean,
        val endlessLoading: Boolean
)
