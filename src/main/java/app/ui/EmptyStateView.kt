/*
 * Empty-state block inflated from a binding. Taps on its kdsEmptyBasketButton are forwarded to
 * onButtonClickListener.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.helpers.withTheme
import me.jallavo.design.databinding.KdsKubeEmptyStateBinding

@SuppressLint("RestrictedApi")
internal class EmptyStateView(dontUseThis: Context) :
    LinearLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }


    /**
     * The binding is public, so callers can reach the inflated views directly. The click handler
     * is registered once, at inflation.
     */
    var binding = KdsKubeEmptyStateBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        kdsEmptyBasketButton.setOnClickListener(ClickHandler())
    }

    var image: Int = -1
    var buttonTitle: String? = null
    var description: String? = null
    var onButtonClickListener: (() -> Unit)? = null

    /**  Inner class responsible for handling click events on emptyBasket button.*/
    private inner class ClickHandler() : OnClickListener {
        override fun onClick(crossView: View?) {
            // The listener is read at tap time, so it can be set or replaced after construction.
            // With no listener set, a tap does nothing.
            if (onButtonClickListener != null) {
                onButtonClickListener!!.invoke()
            }
        }
    }
}
