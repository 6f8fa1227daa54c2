/*
 * Shows a sheet where a discount code is typed and applied, with a list of promotion items below.
 * Optional fragment arguments set the title and the two footer buttons. Two collectors run while
 * the sheet is at least STARTED: one turns each UI state into field, button, error and list
 * updates, and the other turns one-off effects into a dismiss or a snackbar.
 */
package discountlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.design.listutil.CheckableListAdapter
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.dpToPx
import me.jallavo.components.databinding.KdsKubeDiscountListSheetBinding
import me.jallavo.components.discountlistsheet.JallavoDiscountListSheetViewModel
import app.ui.listeners.JallavoSnackbar

class DiscountListBottomSheet : BaseBottomSheet() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * setStyle only affects the dialog if it is called before the dialog is created, which is why
     * it runs in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog
        )
    }

    /**
     * Cap on the recycler height, used only when more than four promotion items are shown.
     */
    private val maxListHeight = dpToPx(280)

    lateinit var binding: KdsKubeDiscountListSheetBinding

    val viewModel: JallavoDiscountListSheetViewModel by viewModels()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KdsKubeDiscountListSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each argument is optional: a missing key leaves that title or button unconfigured.
        arguments?.getString("sheet_title")?.let { setSheetTitle(it) }

        arguments?.getString("button_1_title")?.let {
            configureButton1(it) { dismiss() }
        }

        arguments?.getString("button_2_title")?.let {
            // Button 2 and the inline discountAction both submit the field's current text, so
            // either one starts the same apply request.
            configureButton2(it) { viewModel.applyDiscountCode(binding.discount.text) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While applyDiscountCodeLoading is true, the field and button 1 are disabled and
                // both loaders are shown.
                viewModel.uiState.collect { state ->
                    binding.discount.isEnabled = state.applyDiscountCodeLoading.not()
                    binding.discountAction.setLoading(state.applyDiscountCodeLoading)
                    setButton1Enabled(state.applyDiscountCodeLoading.not())
                    setButtonsLoading(state.applyDiscountCodeLoading)
                    binding.discountLayout.errorText = state.applyDiscountCodeError

                    val promotionItems = state.promotionItems
                    with(binding.discountRecycler) {
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    }
                    // Up to four rows wrap their content; longer lists are capped in height
                    with(binding.discountRecycler.layoutParams) {
                        if (promotionItems.size <= 4) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            // Example: six items with a 48px row dimension and 4px padding give
                            // 4*48 + 4*4 = 208px, and the smaller of that and maxListHeight is
                            // used, so about four rows show and the rest scroll.
                            val maxItemHeight = requireContext().resources.getDimensionPixelSize(R.dimen.btn_xlarge_box_height)
                            val rowPadding = requireContext().resources.getDimensionPixelSize(R.dimen.padding4dp)
                            val idealHeight = (maxItemHeight * 4) + (rowPadding * 4)
                            height = minOf(idealHeight, maxListHeight)
                        }
                    }
                    // A new adapter is built on every state emission, so the checked listener has
                    // to be attached again to each new adapter.
                    val adapter = CheckableListAdapter(promotionItems, true)
                    binding.discountRecycler.adapter = adapter
                    adapter.checkedListener = PromotionItemCheckedHandler(this@DiscountListBottomSheet, adapter)

                    binding.divider1.isVisible = promotionItems.isNotEmpty()
                    binding.discountRecycler.isVisible = promotionItems.isNotEmpty()
                    binding.discountRecycler.isVisible = promotionItems.isNotEmpty()
                    // The progress layout follows promotionCodeBoxLoading on its own, while the
                    // list is hidden whenever it has no items.
                    binding.progressLayout.isVisible = state.promotionCodeBoxLoading
                }
            }
        }

        // Effects are collected apart from state: Dismiss closes the sheet, and ShowSnackBar shows
        // the message on the sheet's root view.
        val effects = viewModel.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is DiscountListSheetEffect.Dismiss -> dismiss()
                        is DiscountListSheetEffect.ShowSnackBar -> JallavoSnackbar.make(
                            binding.root,
                            effect.message,
                            effect.type
                        ).show()
                    }
                }
            }
        }

        binding.discountAction.setOnClickListener {
            viewModel.applyDiscountCode(binding.discount.text)
        }

        // Button 2 starts disabled and is enabled only while the field holds non-blank text.
        setButton2Enabled(false)
        // Editing replaces the state with a copy whose error is empty, so the next emission clears
        // the error that is shown.
        binding.discount.textChangedCallback = {
            val uiState = viewModel.uiState
            uiState.value = uiState.value.copy(
                applyDiscountCodeError = "",
            )
            setButton2Enabled(it.isBlank().not())
        }
    }

}
