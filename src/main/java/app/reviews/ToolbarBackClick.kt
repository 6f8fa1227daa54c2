/*
 * Toolbar listener that ignores the clicked view and tells the reviews fragment to navigate back.
 */
package app.reviews

import android.view.View
import me.jallavo.product.ui.allreviews.ReviewsFragment

class ToolbarBackClick(private val fragment: ReviewsFragment): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.navigateBack()
    }

}
