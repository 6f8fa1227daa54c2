/*
 * Hides the soft keyboard as the list enters the dragging state; the settling and idle states are
 * ignored.
 */
package productcollection

import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.hideKeyboard
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

class ScrollStateListener(
    private val fragment: ProductCollectionFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            fragment.hideKeyboard()
    }
}
