/*
 * A click handler that clears a search box by setting its searchText to empty text.
 */
package app.ui

import android.view.View
import me.jallavo.design.epoxy.JallavoSearchBox

class SearchBoxClearLambda(private val searchBox: JallavoSearchBox) : Function1<View, Unit> {
    override fun invoke(it: View) {
        searchBox.binding.searchText.setText("")
    }
}
