/*
 * Shows one payout as a row. Assigning `payout` fills the inflated binding's texts, such as the
 * id, order count, creation date and amount, and wires two click listeners that report the
 * payout's id through the optional callbacks. `receiptLoading` switches the receipt button's
 * loading state. The constructor wraps the given context in a theme overlay before the superclass
 * gets it, so `context` here is the themed one.
 */
package payout2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import datetime.CalendarDateImpl
import datetime.DateFormatter
import datetime.DatePattern
import me.jallavo.bases.FID
import me.jallavo.you.databinding.KdsKubePayoutBinding
import shop.model.Payout
import java.util.Locale

@SuppressLint("RestrictedApi")
class PayoutView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    // Inflated with the themed view context, not the raw constructor argument
    private val binding: KdsKubePayoutBinding = KdsKubePayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var payout: Payout? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the texts and listeners from the previous
            // payout in place.
            if (value != null) {
                with(binding) {
                    resellerPayoutId.text = String.format(context.getString(R.string.reseller_order_id_placeholder), value.id.toString())
                    // The order count both picks the plural form and fills the placeholder, so
                    // three orders give the plural form with "3".
                    itemCount.text = context.resources.getQuantityString(R.plurals.product_item_count, value.orders.size, value.orders.size.toString())
                    val calendar = value.createdAt
                    val locale = Locale.getDefault()
                    // The formatter only supports the CalendarDateImpl implementation
                    require(calendar is CalendarDateImpl) { "illegal type!" }
                    createdAt.text = DateFormatter(calendar, locale).format(DatePattern.yyyy_MM_dd_HH_mm)
                    price.text = value.amount.toString()
                    // Each callback is read when the click happens, so it may be assigned before
                    // or after `payout`.
                    payoutReceipt.setOnClickListener {
                        onPayoutReceiptCallback?.invoke(value.id)
                    }
                    root.setOnClickListener {
                        onCellClickCallback?.invoke(value.id)
                    }
                }
            }
        }

    var receiptLoading: Boolean = false
        set(value) {
            field = value
            binding.payoutReceipt.setLoading(value)
        }

    var onPayoutReceiptCallback: ((FID) -> Unit)? = null
    var onCellClickCallback: ((FID) -> Unit)? = null
}
