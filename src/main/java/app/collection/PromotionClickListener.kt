package app.collection

import android.view.View

/**
 * Click listener of one PromotionsView card: reports the clicked promotion's title template and
 * product query.
 */
class PromotionClickListener(
    val outer: PromotionsView,
    val inner: PromotionsView.PromotionsAdapter,
    val owner: PromotionsView.PromotionsAdapter.PromotionViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val onPromotionClicked = outer.onPromotionClicked
        if (onPromotionClicked != null) {
            // Both values are read from the same position, so the template string and the
            // holder belong to one promotion.
            val promotion = inner.promotions[owner.bindingAdapterPosition]
            onPromotionClicked(promotion.descriptionTemplate.template, promotion.productQueryHolder)
        }
    }
}
