/*
 * A clickable cell showing a revenue balance in its inflated layout, with taps on the root
 * reported to an optional callback.
 */
package app.jallavo.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.you.databinding.KdsKubeYouRevenueBinding

@SuppressLint("RestrictedApi")
class RevenueView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    companion object {

        const val DEFAULT = 0
    }

    private val binding = KdsKubeYouRevenueBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Begins as empty text, and each new value, null included, goes straight to the revenue text
     * view.
     */
    var revenueBalance: CharSequence? = ""
        set(value) {
            field = value

            binding.revenue.setText(field)
        }

    var onCellClickCallback: (() -> Unit)? = null

    init {
        // The callback is looked up on every tap, so assigning it later still works.
        binding.root.setOnClickListener {
            onCellClickCallback?.invoke()
        }
    }
}
