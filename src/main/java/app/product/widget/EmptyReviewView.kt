package app.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.product.databinding.KdsKubeReviewEmptyBinding

/** Shown in the reviews tab when the product has no reviews. */
class EmptyReviewView(context: Context) : FrameLayout(context) {
    val binding = KdsKubeReviewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
}
