/*
 * Shows a refund bottom sheet where the user picks voucher or cash, limited by a RefundType read
 * from the arguments. Confirm posts the choice as a fragment result under the key refund_sheet and
 * closes the sheet; Close only closes it.
 */
package clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.entities.RefundType
import me.jallavo.order.databinding.SheetOrdersCancelRefundBinding
import app.ui.helpers.setVisible

class RefundSheet : BaseBottomSheet() {

    private var binding: SheetOrdersCancelRefundBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOrdersCancelRefundBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.refund))

        configureButton1(getString(R.string.close)) {
            dismiss()
        }

        configureButton2(getString(R.string.confirm)) {
            // refund_int is 0 while voucher is checked and 1 otherwise. If fragmentManager is
            // null, no result is posted, but the sheet still closes.
            fragmentManager?.let {
                it.setFragmentResult("refund_sheet", bundleOf("refund_int" to if (!binding!!.voucherItem.isChecked) 1 else 0))
            }
            dismiss()
        }

        // Voucher is the default choice and stays so unless the arguments allow cash only.
        binding!!.voucherItem.isChecked = true

        // Cash is hidden unless cash refunds are allowed; with cash only, voucher is hidden instead
        val refundType = arguments?.getParcelable<RefundType>("refund_type_key")
        // Example: with voucher=true and cash=true, neither branch matches, so both rows stay
        // visible with voucher preselected.
        if (refundType == null || !refundType.voucher && !refundType.cash || refundType.voucher && !refundType.cash) {
            binding!!.cashItem.setVisible(false)
            binding!!.cashDesc.setVisible(false)
        } else if (!refundType.voucher && refundType.cash) {
            binding!!.cashItem.isChecked = true
            binding!!.voucherItem.isChecked = false
            binding!!.voucherItem.setVisible(false)
            binding!!.voucherDesc.setVisible(false)
        }

        // Listeners are attached only after the initial states are set. Checking one item unchecks
        // the other, and a direct uncheck of either item is undone by checking it again.
        binding!!.voucherItem.onCheckedChangeListener = { _, isChecked ->
            if (isChecked) binding!!.cashItem.isChecked = false
            else binding!!.voucherItem.isChecked = true
        }

        binding!!.cashItem.onCheckedChangeListener = { _, isChecked ->
            if (isChecked) binding!!.voucherItem.isChecked = false
            else binding!!.cashItem.isChecked = true
        }
    }
}
