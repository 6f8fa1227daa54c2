/*
 * Inflates a fixed review-action layout into this LinearLayout and routes clicks on the layout's
 * root to a ClickHandler built with this view.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import me.jallavo.product.databinding.KdsKubeAllReviewActionBinding
import app.reseller.address.ClickHandler
import app.ui.helpers.ThemeOverlayHelper

@SuppressLint("RestrictedApi")
class ReviewActionView(
    dontUseThis: Context
) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {
    var onClickCallback: View.OnClickListener? = null

    init {
        val inflater = LayoutInflater.from(context);
        // Attaching during inflation adds the layout as a child right away, so no addView call is
        // needed.
        val binding = KdsKubeAllReviewActionBinding.inflate(inflater, this, true)
        binding.root.setOnClickListener(ClickHandler(this))
    }
}
