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
import util.AppUtils
import util.view.setVisible

class RefundSheet : BaseBottomSheet() {

    private var binding: SheetOrdersCancelRefundBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOrdersCancelRefundBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.refund))

        configureButton1(getString(R.string.close)) {
            dismissSheet()
        }

        configureButton2(getString(R.string.confirm)) {
            fragmentManager?.let {
                // Sends 1 when voucher is unchecked (cash chosen) and 0 for voucher. Nothing is
                // sent without a fragmentManager, but the sheet still closes.
                AppUtils.deliverFragmentResult(it, "refund_sheet", bundleOf("refund_int" to if (!binding!!.voucher.isChecked) 1 else 0))
            }
            dismissSheet()
        }

        // Voucher is checked by default. The cash-only branch below checks cash instead.
        binding!!.voucher.isChecked = true

        // Cash is hidden unless cash refunds are allowed; with cash only, voucher is hidden instead
        val refundType = arguments?.getParcelable<RefundType>("refund_type_key")
        // A null refund type, or one allowing neither option, also shows voucher only. When both
        // are allowed, neither branch runs and both stay visible.
        if (refundType == null || !refundType.voucher && !refundType.cash || refundType.voucher && !refundType.cash) {
            binding!!.cash.setVisible(false)
            binding!!.cashDesc.setVisible(false)
        } else if (!refundType.voucher && refundType.cash) {
            binding!!.cash.isChecked = true
            binding!!.voucher.setVisible(false)
            binding!!.voucherDesc.setVisible(false)
        }

        // These two listeners keep exactly one option checked. Checking one unchecks the other,
        // and unchecking the checked one re-checks it.
        binding!!.voucher.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding!!.cash.isChecked = false
            else binding!!.voucher.isChecked = true
        }

        binding!!.cash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding!!.voucher.isChecked = false
            else binding!!.cash.isChecked = true
        }
    }
}
