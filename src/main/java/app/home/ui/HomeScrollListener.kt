/*
 * Hides the soft keyboard through the fragment when the user starts dragging the home list.
 * Settling and idle states do nothing.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.ViewExtensions
import me.jallavo.home.ui.home.HomeFragment

class HomeScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) ViewExtensions.hideKeyboard(fragment)
  }
}
