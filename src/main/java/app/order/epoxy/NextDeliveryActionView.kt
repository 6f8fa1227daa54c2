/*
 * A LinearLayout that inflates its bound layout into itself under a theme-wrapped context and
 * routes taps on the action view to a ClickHandler built with this view.
 */
package app.order.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.reseller.address.ClickHandler
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.order.databinding.KdsKubeNextDeliveryActionBinding

@SuppressLint("RestrictedApi")
class NextDeliveryActionView @JvmOverloads constructor(
    dontUseThis: Context,
) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, DEFAULT_STATE
) {

    companion object {
        private const val DEFAULT_STATE = 0
    }

    var onClickCallback: OnClickListener? = null

    init {
        val binding = KdsKubeNextDeliveryActionBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
        // The handler gets this view itself; onClickCallback is only a public slot for the owner
        // to fill.
        binding.action.setOnClickListener(ClickHandler(this))
    }
}
