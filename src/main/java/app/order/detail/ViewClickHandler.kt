/*
 * Handles a view click by sending the owning fragment back, whichever view was clicked.
 */
package app.order.detail

import android.view.View
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment

class ViewClickHandler(val fragment: ResellerOrderDetailsFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.navigateBack()
    }
}
