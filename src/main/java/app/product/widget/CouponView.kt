package app.product.widget

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.product.ProductCardHelper
import app.reseller.address.ClickHandler
import me.jallavo.entities.DiscountCode
import shop.model.DiscountRule

/**
 * One coupon of the product page: its description, tapped to show the code.
 */
class CouponView @JvmOverloads constructor(context: Context) : AppCompatTextView(context) {

    /** Either a discount code of the variant or a discount rule of the chosen price. */
    data class CouponItem(
        val id: Long,
        val discountCode: DiscountCode?,
        val discountRule: DiscountRule?,
        val code: String = "",
    ) {
        fun buildDescription(context: Context): CharSequence =
            ProductCardHelper.fillTemplate(discountCode?.description ?: discountRule?.description)
    }

    fun interface OnCouponClickCallback {
        fun onCouponClick(item: CouponItem)
    }

    var items: CouponItem? = null
        set(value) {
            field = value
            text = value?.buildDescription(context)
        }
    var onCouponClickCallback: OnCouponClickCallback? = null

    init {
        setOnClickListener(ClickHandler(this))
    }
}
