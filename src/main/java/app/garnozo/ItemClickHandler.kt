/*
 * Opens the reseller detail screen for the ProductItem given at construction, passing its
 * productId as a string under "id"; the FID passed to invoke is ignored.
 */
package app.garnozo

import android.os.Bundle
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.product.ui.garnozo.GarnoZoFragment
import shop.model.ProductItem
import util.AppUtils

class ItemClickHandler(private val fragment: GarnoZoFragment, private val item: ProductItem) : (FID) -> Unit {
    override fun invoke(item: FID) {
        val navController = AppUtils.findNavController(fragment)
        val bundle = Bundle().apply {
            putString("id", this@ItemClickHandler.item.productId.toString())
        }
        navController.navigate(R.id.action_to_reseller_detail, bundle)
    }
}
