/*
 * Renders one reseller order as a tappable row. Assigning order fills in the id, commission, item
 * count, creation date and payable price, plus a delivery status badge when status info is
 * present. A tap anywhere on the row reports the order id through onCellClickCallback. Texts come
 * from the context's string and plural resources, and the date is formatted with the default
 * locale.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.date.CalendarDateImpl
import app.date.DateFormatter
import app.date.DatePattern
import app.ui.helpers.getStyledColor
import app.ui.helpers.withTheme
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.design.databinding.KdsKubeResellerOrderBinding
import shop.model.Order
import java.util.Locale

@SuppressLint("RestrictedApi")
internal class ResellerOrderView(dontUseThis: Context) :
    LinearLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }


    /**
     * The listener sits on the binding root and reads order when tapped, not when registered.
     */
    private var binding = KdsKubeResellerOrderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        root.setOnClickListener(ClickHandler())
    }

    var onCellClickCallback: ((FID) -> Unit)? = null

    var order: Order? = null
        set(value) {
            // The field is stored first because every line below reads order back through the
            // property. A null assignment skips all view updates.
            field = value
            if (order != null) {
                binding.apply {
                    resellerOrderId.text = String.format(
                        context.getString(R.string.reseller_order_id_placeholder),
                        order!!.id.toString()
                    )
                    commission.text = String.format(
                        context.getString(R.string.earned_commission_x),
                        order!!.commission.toString()
                    )
                    // The count is passed twice: once to pick the plural form and once as the
                    // formatted argument. For example, 1 selects the "one" form in English and
                    // fills it with "1".
                    itemCount.text =
                        context.resources.getQuantityString(
                            R.plurals.product_item_count,
                            order!!.orderItemQuantityCount,
                            order!!.orderItemQuantityCount.toString()
                        )

                    val calendar = order!!.createdAt
                    val locale = Locale.getDefault()
                    // Only the concrete calendar implementation can be formatted
                    if (calendar !is CalendarDateImpl) {
                        // The type check also smart-casts calendar for DateFormatter. Any other
                        // createdAt type makes the setter throw, after the id, commission and
                        // count texts have already been written.
                        throw IllegalArgumentException("illegal type!")
                    }
                    createdAt.text =
                        DateFormatter(
                            calendar,
                            locale
                        ).format(DatePattern.yyyy_MM_dd_HH_mm)
                    price.text = order?.payablePrice.toString()
                    val resellerDeliveryStatusDisplayedInfo =
                        order!!.resellerDeliveryStatusDisplayedInfo
                    // Without status info the three status views are not touched.
                    if (resellerDeliveryStatusDisplayedInfo != null) {
                        binding.statusTxt.text = resellerDeliveryStatusDisplayedInfo.translatedValue
                        // colorResId is resolved through getStyledColor to tint the status layout,
                        // while iconResID is set directly as the image.
                        binding.statusLayout.backgroundTintList = ColorStateList.valueOf(
                            context.getStyledColor(resellerDeliveryStatusDisplayedInfo.colorResId)
                        )
                        binding.statusImg.setImageResource(resellerDeliveryStatusDisplayedInfo.iconResID)
                    }
                }
            }
        }

    private inner class ClickHandler() : OnClickListener {
        override fun onClick(crossView: View?) {
            onCellClickCallback?.invoke(order!!.id)
        }
    }

}
