/*
 * Shows the search box's end icon only for non-empty text, then forwards the text to the box's
 * callback, if one is set.
 */
package app.ui

import me.jallavo.design.epoxy.JallavoSearchBox

class SearchBoxTextChangeLambda(private val searchBox: JallavoSearchBox) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchBox.binding.searchInput.setEndIconVisibility(it.isNotEmpty())
        searchBox.onTextChangeCallback?.invoke(it)
    }
}
