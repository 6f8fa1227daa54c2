/*
 * After the list's first global layout, marks the state layout idle, fades the list in and
 * unregisters itself, so later layouts do not repeat this; the view must be an EpoxyRecyclerView
 * or the cast throws.
 */
package app.garnozo

import android.view.View
import android.view.ViewTreeObserver
import app.ui.helpers.fadeIn
import com.airbnb.epoxy.EpoxyRecyclerView
import me.jallavo.bases.UiMessage
import me.jallavo.product.databinding.FragmentProductGarnoZoBinding

class LayoutListener(
    private val view: View,
    private val binding: FragmentProductGarnoZoBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (view as EpoxyRecyclerView).run {
            binding.stateLayout.state = UiMessage.Idle
            binding.epoxyList.fadeIn()
            viewTreeObserver.removeOnGlobalLayoutListener(this@LayoutListener)
        }
    }
}
