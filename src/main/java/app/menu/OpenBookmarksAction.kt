/*
 * No-argument callback that opens the bookmarks screen through NavigationHelper, using the
 * fragment's nav controller and the You-to-Bookmarks action without arguments.
 */
package app.menu

import androidx.navigation.fragment.findNavController
import app.customers.ui.NavigationHelper
import com.fedshi.res.R
import me.jallavo.you.ui.main.common.YouFragment

 class OpenBookmarksAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        NavigationHelper.navigate(fragment.findNavController(), R.id.action_youFragment_to_BookmarksFragment, null)
    }
}
