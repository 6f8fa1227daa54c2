/*
 * Shows one payment transaction as a row with order id, date, optional address, amount and a
 * status label tinted by payment status. Assigning the transaction property fills every view in a
 * single pass. The layout is inflated and attached when the view is constructed.
 */
package app.payment.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import com.fedshi.res.R
import me.jallavo.you.databinding.KdsKubePaymentBinding
import shop.model.PaymentTransaction
import shop.model.PaymentStatus

/**
 * The LinearLayout is built on a themed context from ThemeOverlayHelper instead of the passed one,
 * so styled colors resolve through it.
 */
@SuppressLint("RestrictedApi")
class PaymentTransactionView(dontUseThis: Context) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null, 0
) {

    /**
     * attachToParent is true, so the layout's views become children of this view.
     */
    private val binding: KdsKubePaymentBinding = KdsKubePaymentBinding.inflate(
        LayoutInflater.from(
            this.context
        ), this, true
    )

    var transaction: PaymentTransaction? = null
        set(value) {
            field = value
            // Assigning null only stores it, and the views keep their current content.
            if (value != null) {
                binding.orderId.text = String.format(
                    binding.root.context.getString(R.string.order_id_placeholder),
                    value.order?.id
                )
                // month() gets one added before formatting, so it is treated as zero-based:
                // month() 2 prints as 3.
                binding.createdAt.text = String.format(
                    context.getString(R.string.transactions_date_placeholder),
                    value.createdAt.dayOfMonth(), value.createdAt.month() + 1, value.createdAt.year()
                )

                // With no address the view is hidden and its text set to null.
                binding.address.setVisible(value.address != null)
                binding.address.text = value.address?.address
                binding.price.text = value.amount.toString()
                binding.status.text = value.status.label
                // Statuses not listed keep the current tint.
                when (value.status) {
                    PaymentStatus.INITIALIZED -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getStyledColor(R.attr.generalPrimary400))
                    PaymentStatus.IN_GATEWAY -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getStyledColor(R.attr.generalSecondary500))
                    PaymentStatus.FAILED -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getStyledColor(R.attr.guideR500))
                    PaymentStatus.FINALIZED -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getStyledColor(R.attr.guideG400))
                    else -> {}
                }
            }

        }



}
