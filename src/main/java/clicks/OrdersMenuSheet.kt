/*
 * Shows an order actions bottom sheet with five rows: details, invoice, share, reorder and cancel.
 * The host sets the matching callback properties. Each row click invokes its callback, if any, and
 * then dismisses the sheet.
 */
package clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.order.databinding.SheetOrdersMenuBinding

class OrdersMenuSheet : BaseBottomSheet() {

    /**
     * Set in onCreateContentView and cleared in onDestroyView, so the sheet holds no views after
     * they are destroyed. The !! reads assume the view exists.
     */
    private var binding: SheetOrdersMenuBinding? = null

    /**
     * A null callback is skipped, so its row just closes the sheet.
     */
    var onDetailsClick: (() -> Unit)? = null
    var onInvoiceClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onReorderClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOrdersMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.menu))

        binding!!.apply {
            // Callbacks are invoked before dismiss, so they run while the sheet is still shown.
            detailsLayout.setOnClickListener {
                onDetailsClick?.invoke()
                dismiss()
            }

            invoiceLayout.setOnClickListener {
                onInvoiceClick?.invoke()
                dismiss()
            }

            shareLayout.setOnClickListener {
                onShareClick?.invoke()
                dismiss()
            }

            reorderLayout.setOnClickListener {
                onReorderClick?.invoke()
                dismiss()
            }

            cancelLayout.setOnClickListener {
                onCancelClick?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
