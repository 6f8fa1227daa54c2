/*
 * Holds one formatted voucher balance string and writes it into the card's amount view when Epoxy
 * binds the model; the amount counts in equality, so a changed balance makes Epoxy rebind the
 * card.
 */
package voucheritems

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.fedshi.res.R
import me.jallavo.you.databinding.KdsKubeCurrentVoucherBinding

/** The card with the voucher balance left to the user (kds_kube_current_voucher). */
class CurrentVoucherModel : EpoxyModel<View>() {
    /**
     * Empty until text is called, so a model bound without a balance shows blank text.
     */
    private var amount = ""

    fun text(text: String) {
        amount = text
    }

    override fun getDefaultLayout() = R.layout.kds_kube_current_voucher

    override fun bind(view: View) {
        KdsKubeCurrentVoucherBinding.bind(view).voucherAmount.text = amount
    }

    /**
     * Epoxy diffs models with equals, so an amount that is left out here would leave a stale
     * balance on screen after it changes.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as CurrentVoucherModel).amount == amount

    /**
     * Mixes in the same field as equals, so equal models hash alike.
     */
    override fun hashCode() = 31 * super.hashCode() + amount.hashCode()
}
