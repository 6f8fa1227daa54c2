/*
 * Shows a title and an amount as two text views from a binding layout that is inflated and
 * attached to this frame at construction. Each setter writes its value to the bound view at once,
 * so properties can be set in any order. The backing fields only record the last value assigned.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import me.jallavo.design.databinding.KdsKubeAmountBinding

@SuppressLint("RestrictedApi")
class AmountView(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {
    /**
     * Passing true attaches the inflated layout as this frame's child, and `context` here is the
     * ThemeOverlayHelper wrapper rather than the constructor argument.
     */
    private val binding = KdsKubeAmountBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    var amount: CharSequence = ""
        set(value) {
            binding.amount.text = value
            field = value
        }

    /**
     * Null is stored but leaves the current style on both texts. A text appearance can carry its
     * own color, so set the two color properties after this one.
     */
    var textAppearance: Int? = null
        set(value) {
            field = value
            value ?: return
            binding.title.setTextAppearance(value)
            binding.amount.setTextAppearance(value)
        }

    /**
     * The default 0 is only stored; it reaches getStyledColor only when it is assigned explicitly.
     */
    var titleTextColor: Int = 0
        set(value) {
            binding.title.setTextColor(context.getStyledColor(value))
            field = value
        }

    var amountTextColor: Int = 0
        set(value) {
            binding.amount.setTextColor(context.getStyledColor(value))
            field = value
        }
}
