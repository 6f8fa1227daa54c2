/*
 * Opens the tapped FID's product through the fragment's internal deep link, passing the FID as a
 * string.
 */
package app.home.ui

import me.jallavo.bases.FID
import me.jallavo.home.ui.home.HomeFragment

class FidClickHandler(private val fragment: HomeFragment) : (FID) -> Unit {
    override fun invoke(fid: FID) {
        fragment.internalDeepLink.openProduct(fid.toString())
    }
}
