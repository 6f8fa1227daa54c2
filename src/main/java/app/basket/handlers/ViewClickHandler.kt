/*
 * Click listener that asks the fragment to navigate back, whichever view was clicked.
 */
package app.basket.handlers

import android.view.View
import me.jallavo.basket.ui.BasketFragment

class ViewClickHandler(private val fragment: BasketFragment) : (View)->Unit {
    override fun invoke(view: View) {
        fragment.navigateBack()
    }
}
