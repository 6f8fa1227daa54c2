/*
 * Shows a title beside a status badge made of text, an image and a tinted background, all inflated
 * into this frame at construction. Setters write straight to the bound views. For the nullable
 * ones, null is stored but the last tint or image stays on screen.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import me.jallavo.design.databinding.KdsKubeStatusRowBinding

@SuppressLint("RestrictedApi")
class StatusRowView(
    dontUseThis: Context
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {

    private val binding = KdsKubeStatusRowBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    var status: CharSequence = ""
        set(value) {
            binding.statusText.text = value
            field = value
        }

    var statusBackgroundColor: Int? = null
        set(value) {
            field = value
            value ?: return
            // The value goes through getStyledColor and is applied as a single-color tint list, so
            // the badge background keeps its drawable and only changes color.
            binding.statusLayout.backgroundTintList = ColorStateList.valueOf(context.getStyledColor(value))
        }

    var statusImageResource: Int? = null
        set(value) {
            field = value
            value ?: return
            // The value must be a drawable resource id.
            binding.statusImage.setImageResource(value)
        }
}
