/*
 * Opens the product detail screen through the fragment's navigator, passing the product id in its
 * toString form.
 */
package productcollection

import me.jallavo.bases.FID
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

class ProductItemClickHandler(
    private val fragment: ProductCollectionFragment
) : (FID) -> Unit {
    override fun invoke(productFId: FID) {
        fragment.navigator().openProduct(productFId.toString())
    }
}
