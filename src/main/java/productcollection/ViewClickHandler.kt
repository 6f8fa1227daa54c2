/*
 * Treats a click on any view it is attached to as a back action, whichever view was clicked.
 */
package productcollection

import android.view.View
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

class ViewClickHandler(private val fragment: ProductCollectionFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onBackClick()
    }
}
