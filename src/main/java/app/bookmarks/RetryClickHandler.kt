/*
 * Click handler that ignores the clicked view and navigates the bookmarks fragment back.
 */
package app.bookmarks

import android.view.View
import me.jallavo.you.ui.bookmarks.BookmarksFragment

class RetryClickHandler(
    private val fragment: BookmarksFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.navigateBack()
    }
}
