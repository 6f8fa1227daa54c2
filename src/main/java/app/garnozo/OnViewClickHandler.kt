/*
 * Click callback that ignores the clicked view and forwards to the fragment's onViewClicked.
 */
package app.garnozo

import android.view.View
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class OnViewClickHandler(
    private val fragment: GarnoZoFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.onViewClicked()
    }
}
