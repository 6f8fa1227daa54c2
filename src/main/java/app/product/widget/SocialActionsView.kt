/*
 * Row of like, bookmark and forward buttons, plus texts for the like count, review total and
 * review rating, inflated from KdsKubeSocialActionsBinding. Each setter writes its value straight
 * to the matching view. Taps are forwarded to the nullable callbacks, which do nothing while
 * unset. Like and bookmark state is not stored here, so callers redraw it with setLiked and
 * setBookmarked.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeUtils
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import me.jallavo.product.databinding.KdsKubeSocialActionsBinding

@SuppressLint("RestrictedApi")
class SocialActionsView @JvmOverloads constructor(
    dontUseThis: Context
) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    val binding = KdsKubeSocialActionsBinding.inflate(LayoutInflater.from(context), this, true)
    var onLikeClickCallback: (() -> Unit)? = null
    var onBookmarkClickCallback: (() -> Unit)? = null
    var onForwardClickCallback: ((String) -> Unit)? = null
    var bookmarkLoading: Boolean = false
        set(value) {
            field = value
            binding.bookmark.setLoading(value)
        }
    var likeLoading: Boolean = false
        set(value) {
            field = value
            binding.like.setLoading(value)
        }
    /**
     * These initial values are not written to the views, because property initializers skip the
     * setters.
     */
    var likeCount: String = "0"
        set(value) {
            field = value
            binding.likeCount.text = value
        }
    var reviewTotal: String = "0"
        set(value) {
            field = value
            binding.reviewTotal.text = value
        }
    var reviewRate: Double? = null
        set(value) {
            field = value
            // A null rate is passed to the review_stars_x format as the string "0". A rate such as
            // 4.5 is passed as a Double.
            binding.reviewRate.text = String.format(context.getString(R.string.review_stars_x), value ?: "0")
        }
    var shareText: String = ""

    init {
        binding.bookmark.setOnClickListener { onBookmarkClickCallback?.invoke() }
        binding.like.setOnClickListener { onLikeClickCallback?.invoke() }
        // shareText is read when the tap happens, so any later update to it is picked up.
        binding.forward.setOnClickListener { onForwardClickCallback?.invoke(shareText) }
    }

    /**
     * The filled state clears the tint so the drawable shows its own colors, and the outline state
     * tints it with brandNeutral500. setLiked follows the same pattern for the like button.
     */
    fun setBookmarked(bookmarked: Boolean) {
        if (bookmarked) {
            binding.bookmark.setIcon(R.drawable.ic_bookmark_fill)
            binding.bookmark.setIconTint(null)
        } else {
            binding.bookmark.setIcon(R.drawable.ic_bookmark)
            ThemeUtils.styledColor(context, R.attr.brandNeutral500).also { binding.bookmark.setIconTint(ColorStateList.valueOf(it)) }
        }
    }

    fun setLiked(liked: Boolean){
        if (liked) {
            binding.like.setIcon(R.drawable.ic_like_fill)
            binding.like.setIconTint(null)
        } else {
            binding.like.setIcon(R.drawable.ic_like)
            ThemeUtils.styledColor(context, R.attr.brandNeutral500).also { binding.like.setIconTint(ColorStateList.valueOf(it)) }
        }
    }

}
