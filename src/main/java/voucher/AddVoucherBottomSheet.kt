/*
 * Shows a sheet for entering a voucher code and reacts to its view model's events. The binding
 * exists only between onCreateView and onDestroyView. onViewCreated collects events, wires cancel
 * and confirm to VoucherSheetClickListener with arguments 0 and 1, and enables confirm based on
 * the text. An add error shows on the input and re-enables confirm, while Dismiss closes the
 * sheet.
 */
package voucher

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.dialog.SheetShowListener
import kotlinx.coroutines.launch
import me.jallavo.you.databinding.SheetYouAddVoucherBinding
import me.jallavo.you.ui.voucher.VouchersViewModel

class AddVoucherBottomSheet : BaseVoucherBottomSheet() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    var binding: SheetYouAddVoucherBinding? = null
    val viewModel: VouchersViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The show listener receives both the dialog and this fragment.
            setOnShowListener(SheetShowListener(this, this@AddVoucherBottomSheet))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = SheetYouAddVoucherBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps no views referenced, so any later
        // binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Collection runs only while the sheet is at least STARTED, and restarts each time it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is VouchersEvent.ShowAddVoucherError -> {
                            binding!!.voucherLayout.errorText = it.error
                            // Ends the confirm button's loading state and enables it again so the
                            // user can retry.
                            binding!!.confirm.setLoading(false)
                            binding!!.confirm.isEnabled = true
                        }
                        is VouchersEvent.Dismiss -> {
                            dismiss()
                        }
                        else -> Unit
                    }
                }
            }
        }

        binding!!.cancel.setOnClickListener(
                VoucherSheetClickListener(this, 0)
        )
        // Editing clears the last error, and confirm stays disabled for whitespace-only text such
        // as "  ".
        binding!!.voucher.textChangedCallback = { text ->
            binding!!.confirm.isEnabled = !text.isBlank() && text.isNotEmpty()
            binding!!.voucherLayout.errorText = ""
        }
        binding!!.confirm.setOnClickListener(
                VoucherSheetClickListener(this, 1)
        )
    }
}
