/*
 * Forwards the clicked FID unchanged to the detail view model's recommendation action handler.
 */
package app.torvenex

import me.jallavo.bases.FID
import me.jallavo.product.ui.detail.DetailFragment

class SelectFidHandler(val fragment: DetailFragment) : Function1<FID, kotlin.Unit> {
    override fun invoke(it: FID) {
        this.fragment.viewModel.onProductRecommendationActionClicked(it)
    }

}
