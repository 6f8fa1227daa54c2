/*
 * Handles a click on a recommended product by putting its id, as a string, under "id" in a Bundle
 * and navigating with the detail-to-detail action. The clicked FID argument is not used.
 */
package app.torvenex

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.product.ui.detail.DetailFragment
import shop.model.ProductItem

class NavigateToProductHandler(val fragment: DetailFragment, val product: ProductItem) : Function1<FID, kotlin.Unit> {
    override fun invoke(it: FID) {
        val controller = this.fragment.findNavController()
        val id = this.product.id.toString()
        val bundle = Bundle()
        bundle.putString("id", id)
        controller.navigate(R.id.action_detailFragment_to_detailFragment, bundle, null)
    }

}
