/*
 * Header row for the related-products section: a LinearLayout built on the ThemeOverlayHelper
 * theme context. It holds a single full-width TextView that shows the related-products title
 * string in the product-like title text style.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.TextViewDimens
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
class RelatedProductsHeaderView @JvmOverloads constructor(
    dontUseThis: Context
) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    init {
        TextView(context).apply {
            // Horizontal margins come from product_detail_margin. Padding is 8dp at the start, end
            // and bottom, and none at the top.
            layoutParams = LinearLayout.LayoutParams(-1, -2).also { it.setMargins(TextViewDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0, TextViewDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0) }
            setPadding(context.resources.getDimensionPixelSize(R.dimen.padding8dp), 0, TextViewDimens.dimensionPixelSize(this, R.dimen.padding8dp), context.resources.getDimensionPixelSize(R.dimen.padding8dp))
            setTextAppearance(R.style.TextAppearance_Jallavo_Product_Like_Title)
            text = context.getString(R.string.shop_pdp_related_products)
        }.also { addView(it) }
    }
}
