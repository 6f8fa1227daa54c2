/*
 * Callback that hands a selected FID to the fragment's view model.
 */
package app.garnozo

import me.jallavo.bases.FID
import me.jallavo.product.ui.garnozo.GarnoZoFragment

class FidSelectHandler(private val fragment: GarnoZoFragment) : (FID) -> Unit {
    override fun invoke(item: FID) {
        fragment.viewModel.selectFid(item)
    }
}
