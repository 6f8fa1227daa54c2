/*
 * Ignores the clicked view and asks the detail fragment to navigate back.
 */
package app.torvenex

import android.view.View
import me.jallavo.product.ui.detail.DetailFragment

class ViewClickHandler(val fragment: DetailFragment) : Function1<View, kotlin.Unit> {
    override fun invoke(it: View) {
        this.fragment.navigateBack()
    }

}
