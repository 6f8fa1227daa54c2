package app.torvenex

import android.view.View
import android.view.ViewTreeObserver
import com.airbnb.epoxy.EpoxyRecyclerView
import app.ui.helpers.fadeIn
import me.jallavo.bases.UiMessage
import me.jallavo.product.ui.detail.DetailFragment

/**
 * Once the list has been laid out, resets the message view to idle,
 * fades the epoxy list in and stops listening.
 */
internal class LayoutReadyListener(
  private val view: View,
  private val fragment: DetailFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * If the view is not an EpoxyRecyclerView, the cast throws before any state changes.
   */
  override fun onGlobalLayout() {
    (view as EpoxyRecyclerView)
    fragment.binding.stateLayout.state = UiMessage.Idle
    fragment.binding.epoxyList.fadeIn()
    // Removing the listener makes it run once, on the first layout pass.
    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
  }
}
