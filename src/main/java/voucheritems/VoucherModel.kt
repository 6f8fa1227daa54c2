/*
 * Keeps the voucher set through voucher and, when Epoxy binds the model, copies its fields into
 * the row's views. The voucher takes part in equals and hashCode, so Epoxy rebinds the row
 * whenever a different voucher is set.
 */
package voucheritems

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.fedshi.res.R
import me.jallavo.you.databinding.KdsKubeVoucherBinding
import shop.model.Voucher

/** One voucher of the list: name, code, total and remaining amounts, expiry and status (kds_kube_voucher). */
class VoucherModel : EpoxyModel<View>() {
    private var voucher: Voucher? = null

    fun voucher(voucher: Voucher) {
        this.voucher = voucher
    }

    override fun getDefaultLayout() = R.layout.kds_kube_voucher

    override fun bind(view: View) {
        // A model bound before voucher is called leaves the recycled views as they were.
        val voucher = voucher ?: return
        with(KdsKubeVoucherBinding.bind(view)) {
            // A voucher without a name shows its description instead.
            name.text = voucher.name ?: voucher.description
            code.text = voucher.code
            total.text = voucher.totalAmount.toString()
            remain.text = voucher.leftAmount.toString()
            // A voucher with no expiry sets the text to null, which shows as empty.
            expireAt.text = voucher.expireAt?.toYmdString()
            status.text = voucher.status
        }
    }

    override fun equals(other: Any?) = super.equals(other) && (other as VoucherModel).voucher == voucher

    /**
     * A null voucher hashes to 0, as Kotlin's hashCode on a null receiver does.
     */
    override fun hashCode() = 31 * super.hashCode() + voucher.hashCode()
}
