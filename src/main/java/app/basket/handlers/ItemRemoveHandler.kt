/*
 * Callback taking an item's FID; opens that product through the fragment's internal deep link,
 * passing the FID as a string.
 */
package app.basket.handlers

import me.jallavo.bases.FID
import me.jallavo.basket.ui.BasketFragment

class ItemRemoveHandler(private val fragment: BasketFragment) : (FID) -> Unit {
    override fun invoke(fid: FID) {
        fragment.internalDeepLink.openProduct(fid.toString())
    }
}
