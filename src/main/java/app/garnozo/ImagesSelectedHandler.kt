/*
 * Callback that ignores the string list and asks the fragment to show a download sheet built for
 * the given index.
 */
package app.garnozo

import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class ImagesSelectedHandler(
    private val fragment: GarnoZoFragment,
) : (Int, List<String>) -> Unit {

    override fun invoke(integer: Int, items: List<String>) {
        fragment.showDownloadSheet(ShowDownloadSheetHandler(fragment, integer))
    }
}
