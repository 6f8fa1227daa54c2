/*
 * Shows a bottom sheet titled with the menu string. Its one wired row, cancel, calls the onDismiss
 * callback and then closes the sheet.
 */
package clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.order.databinding.SheetOrderItemsMenuBinding

class OrderItemsMenuSheet : BaseBottomSheet() {

    /**
     * Non-null only between onCreateContentView and onDestroyView, so the !! reads are valid only
     * while the view exists.
     */
    private var binding: SheetOrderItemsMenuBinding? = null

    var onDismiss: (() -> Unit)? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOrderItemsMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.menu))

        binding!!.apply {
            // The callback runs before dismiss, while the sheet is still attached.
            cancelLayout.setOnClickListener {
                onDismiss?.invoke()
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
