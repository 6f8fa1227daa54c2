package app.payment.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getColorFromAttr
import app.ui.helpers.setShown
import com.fedshi.res.R
import me.jallavo.you.databinding.KdsKubePaymentBinding
import shop.model.PaymentTransaction
import shop.model.TransactionStatus

@SuppressLint("RestrictedApi")
class PaymentTransactionView(dontUseThis: Context) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null, 0
) {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout.
     */
    private val binding: KdsKubePaymentBinding = KdsKubePaymentBinding.inflate(
        LayoutInflater.from(
            this.context
        ), this, true
    )

    var transaction: PaymentTransaction? = null
        set(value) {
            field = value
            // Assigning null only clears the field; the text and tint bound earlier stay on
            // screen.
            if (value != null) {
                binding.orderId.text = String.format(
                    binding.root.context.getString(R.string.order_id_placeholder),
                    value.order?.orderId
                )
                binding.createdAt.text = String.format(
                    context.getString(R.string.transactions_date_placeholder),
                    value.createdAt.H(), value.createdAt.A(), value.createdAt.w()
                )

                // The address view is hidden when there is no address, and its text is set to
                // null.
                binding.address.setShown(value.address != null)
                binding.address.text = value.address?.address
                binding.price.text = value.amount.toString()
                binding.status.text = value.status.label
                // Each listed status gets its own tint. Any other status keeps whatever tint was
                // applied before, which can come from an earlier transaction when the view is
                // reused.
                when (value.status) {
                    TransactionStatus.NEW -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getColorFromAttr(R.attr.generalPrimary400))
                    TransactionStatus.PENDING -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getColorFromAttr(R.attr.generalSecondary500))
                    TransactionStatus.FAILED -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getColorFromAttr(R.attr.guideR500))
                    TransactionStatus.PAYED -> binding.status.backgroundTintList =
                        ColorStateList.valueOf(context.getColorFromAttr(R.attr.guideG400))
                    else -> {}
                }
            }

        }



}
