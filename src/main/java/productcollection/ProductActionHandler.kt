/*
 * Handles the like or bookmark action for a product by launching the fragment view model's
 * suspending updateProductLike in viewModelScope, so the update is not tied to the click itself.
 */
package productcollection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

class ProductActionHandler(
    private val fragment: ProductCollectionFragment
) : (FID) -> Unit {
    override fun invoke(productFId: FID) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.updateProductLike(productFId)
        }
    }
}
