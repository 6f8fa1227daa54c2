/*
 * Divider inflated from a binding, whose background tint can be changed after creation through
 * dividerBackgroundColor.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.getStyledColor
import app.ui.helpers.withTheme
import me.jallavo.design.databinding.KdsKubeDividerBinding

@SuppressLint("RestrictedApi")
internal class DividerView(dontUseThis: Context) : FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {
    private var binding = KdsKubeDividerBinding.inflate(LayoutInflater.from(context), this, true)

    var dividerBackgroundColor: Int? = null
        set(newColor) {
            field = newColor
            // Null is stored but leaves the current tint as it is. A non-null value is resolved
            // through context.getStyledColor before it becomes the tint, rather than being used
            // directly.
            if (newColor == null) return
            binding.divider.backgroundTintList = ColorStateList.valueOf(context.getStyledColor(newColor))
        }
}
