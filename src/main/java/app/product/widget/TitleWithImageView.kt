package app.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import me.jallavo.product.databinding.KdsKubeTitleWithImageBinding

/**
 * A tappable row with an icon and a title, such as the delivery notes row of the product detail.
 */
class TitleWithImageView(context: Context) : FrameLayout(context) {
    val binding = KdsKubeTitleWithImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    fun setStartPadding(startPadding: Int) {
        binding.root.setPaddingRelative(startPadding, binding.root.paddingTop, binding.root.paddingEnd, binding.root.paddingBottom)
    }

    fun setTopPadding(topPadding: Int) {
        binding.root.setPaddingRelative(binding.root.paddingStart, topPadding, binding.root.paddingEnd, binding.root.paddingBottom)
    }

    /** Takes a colour resource; null leaves the row without a background. */
    fun setBackgroundColor(colorRes: Int?) {
        if (colorRes == null) background = null else setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    var onClickCallback: View.OnClickListener? = null
        set(value) {
            field = value
            setOnClickListener(ClickDispatcher(this))
            isClickable = value != null
        }
}
