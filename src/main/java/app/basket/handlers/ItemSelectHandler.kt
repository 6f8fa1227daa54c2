/*
 * Item tap callback: converts the FID to a string and opens that product through the fragment's
 * internal deep link.
 */
package app.basket.handlers

import me.jallavo.bases.FID
import me.jallavo.basket.ui.BasketFragment

class ItemSelectHandler(private val fragment: BasketFragment) : (FID) -> Unit {
    override fun invoke(fid: FID) {
        fragment.internalDeepLink.openProduct(fid.toString())
    }
}
