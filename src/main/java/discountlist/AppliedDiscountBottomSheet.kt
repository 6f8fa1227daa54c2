/*
 * Shows a bottom sheet that lists applied discounts and has a field for entering a new discount
 * code. onCreate sets the floating sheet theme, onCreateDialog clears the sheet container's
 * background once it is shown, and onCreateView stores the binding that onViewCreated relies on.
 * While the view is at least STARTED, one coroutine collects the view model's uiState to rebuild
 * the list, loading flag and error text. Another collects its events to show a snackbar or empty
 * the code field. The text field, its clear icon and both buttons forward user actions back to the
 * view model.
 */
package discountlist

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.DividerModel_
import app.ui.ResellerDiscountModel_
import app.ui.SpaceModel_
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import me.jallavo.bases.dpToPx
import me.jallavo.components.databinding.KdsKubeAppliedDiscountListSheetBinding
import me.jallavo.components.discountlistsheet.JallavoAppliedDiscountListViewModel

@Suppress("MagicNumber")
class AppliedDiscountBottomSheet : HiltBottomSheetDialogFragment() {

    private var binding: KdsKubeAppliedDiscountListSheetBinding? = null
    /**
     * Upper bound in pixels on the list height once it holds more than four discounts.
     */
    private val maxListHeight = dpToPx(280)

    val viewModel: JallavoAppliedDiscountListViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown and makes the design_bottom_sheet container
        // transparent, so only the inflated layout's own background shows.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.background =
                ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        KdsKubeAppliedDiscountListSheetBinding.inflate(inflater, container, false)
            .apply {
                // Everything in onViewCreated reaches views through binding!!, so this assignment
                // must happen first.
                binding = this
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below STARTED and restarts when it
            // returns, so state is not applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .collect { state ->

                        binding!!.discountRecycler.apply {
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )

                            val lp = layoutParams
                            val boxHeight =
                                requireContext().resources.getDimensionPixelSize(R.dimen.btn_xlarge_box_height)
                            val itemLp =
                                requireContext().resources.getDimensionPixelSize(R.dimen.padding4dp)

                            // Up to four discounts, the list wraps its content; from five on it is
                            // capped. If btn_xlarge_box_height were 48 px and padding4dp 4 px, the
                            // height would be min(4*48 + 4*4, maxListHeight) = min(208,
                            // maxListHeight).
                            lp.height = when {
                                state.appliedDiscounts.size <= 4 -> ViewGroup.LayoutParams.WRAP_CONTENT
                                // compute height based on item height and padding to limit it with maxListHeight
                                else -> minOf(boxHeight * 4 + itemLp * 4, maxListHeight)
                            }

                            binding!!.discountAction.setLoading(state.isApplyDiscountCodeLoading)
                            binding!!.discountLayout.errorText = state.applyDiscountCodeError

                            // Each emission rebuilds the whole model list: a 40dp top space, each
                            // discount followed by an 8dp space, then a divider and a 16dp bottom
                            // space. Ids come from the index, so a position keeps the same id
                            // across rebuilds.
                            withModels {

                                add(
                                    SpaceModel_()
                                        .idText("space1")
                                        .space(dpToPx(40))
                                )

                                state.appliedDiscounts.forEachIndexed { index, appliedDiscount ->
                                    add(
                                        ResellerDiscountModel_()
                                            .withId("discount${index}")
                                            .withDiscount(appliedDiscount)
                                            .withOnDeleteClickCallback {
                                                // Only asks the view model to remove the discount;
                                                // the list is redrawn from the next uiState emission
                                                // rather than edited here.
                                                viewModel.removeDiscount(it)
                                            }
                                    )

                                    add(
                                        SpaceModel_()
                                            .idText("spaceDiscount$index")
                                            .space(dpToPx(8))
                                    )
                                }

                                add(
                                    DividerModel_()
                                        .withId("divider")
                                )

                                add(
                                    SpaceModel_()
                                        .idText("space2")
                                        .space(dpToPx(16))
                                )
                            }
                        }
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off events are collected separately from uiState. HideSnackBar empties the
                // code field here rather than touching any snackbar.
                viewModel.events.collect { state ->
                    when (state) {
                        is SheetUiState.ShowSnackBar -> {
                            JallavoSnackbar.make(binding!!.root, state.message, state.type, state.gravity)
                                .show()
                        }
                        is SheetUiState.HideSnackBar -> binding!!.discount.text = ""
                    }
                }
            }
        }

        val sheetBinding = binding!!
        // The clear icon starts visible only when the field already holds non-blank text.
        sheetBinding.discountLayout.setStartIconVisibility(!sheetBinding.discount.text.isBlank())
        sheetBinding.done.setOnClickListener {
            findNavController().navigateUp()
        }
        sheetBinding.discountAction.setOnClickListener {
            // The field's text is read at click time, not when the listener is set.
            viewModel.onApplyDiscountCodeClicked(sheetBinding.discount.text)
        }
        sheetBinding.discount.apply {
            // On every edit, the previous error is cleared, and both the apply button and the
            // clear icon follow whether the text is blank.
            textChangedCallback = {
                viewModel.clearError()
                sheetBinding.discountAction.isEnabled = !it.isBlank()
                sheetBinding.discountLayout.setStartIconVisibility(!it.isBlank())
            }

            // Pressing Done on the keyboard applies the code only when the text is not blank.
            onDoneClickedCallback = {
                if (!text.isBlank()) viewModel.onApplyDiscountCodeClicked(text)
            }
        }
        // The start icon works as a clear button: it empties the field, drops the error and
        // disables the apply button.
        sheetBinding.discountLayout.onStartIconClickListener = {
            sheetBinding.discount.text = ""
            viewModel.clearError()
            sheetBinding.discountAction.isEnabled = false
        }
    }

}
