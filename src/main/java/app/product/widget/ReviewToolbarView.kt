/*
 * Shows a review summary: a count line and a rating line, each built from a string resource, and a
 * rating bar.
 */
package app.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import me.jallavo.product.databinding.KdsKubeReviewToolbarBinding

class ReviewToolbarView(dontUseThis: Context) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private var binding: KdsKubeReviewToolbarBinding =
        KdsKubeReviewToolbarBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

    var reviewTotal: String? = null
        set(value) {
            field = value
            // A null total is shown as "0" in the review_count_x format.
            binding.reviewCount.text = String.format(context.getString(R.string.review_count_x), reviewTotal ?: "0")
        }

    var rate: Double? = null
        set(it) {
            field = it
            binding.rate.text = String.format(context.getString(R.string.review_stars_x), rate?.toString() ?: "0")
            // The bar gets the rate cut down by toInt, so 4.7 fills 4 while the text shows "4.7";
            // null gives 0 on both.
            binding.ratingBar.rating = it?.toInt() ?: 0
        }
}
