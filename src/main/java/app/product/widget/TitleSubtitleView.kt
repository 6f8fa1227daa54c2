/*
 * Stacks a title TextView above a subtitle TextView in a vertical layout. The padding is
 * product_detail_margin at the sides, padding8dp at the top and none at the bottom, and the two
 * setters write straight to those views.
 */
package app.product.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helpers.setVisible
import com.fedshi.res.R

/**
 * The product's title with its subtitle below; an empty subtitle is hidden.
 */
class TitleSubtitleView(context: Context) : LinearLayout(context) {
    private val titleText = TextView(context).apply { setTextAppearance(R.style.TextAppearance_Jallavo_Title) }
    private val subtitleText = TextView(context).apply { setTextAppearance(R.style.TextAppearance_Jallavo_Body2) }

    init {
        orientation = VERTICAL
        val margin = resources.getDimensionPixelSize(R.dimen.product_detail_margin)
        setPadding(margin, resources.getDimensionPixelSize(R.dimen.padding8dp), margin, 0)
        addView(titleText)
        addView(subtitleText)
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleText.text = subtitle
        // Visibility depends only on null or empty, so a blank subtitle such as a single space
        // stays shown.
        subtitleText.setVisible(!subtitle.isNullOrEmpty())
    }
}
