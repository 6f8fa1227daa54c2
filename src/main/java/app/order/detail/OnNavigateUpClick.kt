/*
 * Click handler that asks its fragment to navigate back.
 */
package app.order.detail

import android.view.View
import me.jallavo.order.ui.detail.OrderDetailsFragment

internal class OnNavigateUpClick(private val fragment: OrderDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateBack()
    }
}
