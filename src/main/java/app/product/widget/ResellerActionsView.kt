/*
 * Bar holding a bookmark button, inflated from KdsKubeResellerActionsBinding and attached to this
 * FrameLayout. The view keeps no bookmark state of its own. Callers show progress through
 * bookmarkLoading and the result through setBookmarked, and they receive taps through
 * onBookmarkClickCallback, which does nothing while unset.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.ThemeUtils
import com.fedshi.res.R
import me.jallavo.product.databinding.KdsKubeResellerActionsBinding

@SuppressLint("RestrictedApi")
class ResellerActionsView @JvmOverloads constructor(
    dontUseThis: Context
) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    val binding = KdsKubeResellerActionsBinding.inflate(LayoutInflater.from(context), this, true)
    var onBookmarkClickCallback: (() -> Unit)? = null
    /**
     * Forwards to the button's setLoading on every assignment, even when the value is unchanged.
     */
    var bookmarkLoading: Boolean = false
        set(value) {
            field = value
            binding.bookmark.setLoading(value)
        }
    var category: CharSequence = ""
    var parentCategory: CharSequence? = null

    init {
        binding.bookmark.setOnClickListener { onBookmarkClickCallback?.invoke() }
    }

    /**
     * Swaps between the filled and outline icons, tinting the filled one with brandPrimary500 and
     * the outline one with brandNeutral500. Both colors are resolved from the current theme on
     * each call.
     */
    fun setBookmarked(bookmarked: Boolean) {
        if (bookmarked) {
            binding.bookmark.setIcon(R.drawable.ic_bookmark_fill)
            binding.bookmark.setIconTint(ColorStateList.valueOf(ThemeUtils.styledColor(context, R.attr.brandPrimary500)))
        } else {
            binding.bookmark.setIcon(R.drawable.ic_bookmark)
            binding.bookmark.setIconTint(ColorStateList.valueOf(ThemeUtils.styledColor(context, R.attr.brandNeutral500)))
        }
    }

}
