/*
 * Builds the checkout payment screen. It styles the switch container and routes taps on the
 * promotion, card, voucher and continue controls to the view model or to navigation. It also
 * redraws the whole view from the view model's state flow. A second flow of one-off events shows
 * snackbars or moves on to the summary screen. Both collectors run in the view lifecycle's scope,
 * stop below STARTED and restart each time the view is started again.
 */
package me.jallavo.checkout.ui.payment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.customers.ui.NavigationHelper
import app.reseller.address.BundleFactory
import app.reseller.address.ClickHandler
import app.ui.listeners.JallavoSnackbar
import app.base.DeepLinkFragment
import checkout.ui.inject.PaymentEvent
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fedshi.res.R
import discountlist.DiscountListBottomSheet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentCheckoutPaymentBinding
import me.jallavo.design.listutil.CheckableListAdapter
import me.jallavo.design.widget.JallavoFillableItem

class PaymentFragment : DeepLinkFragment(R.layout.fragment_checkout_payment) {

    /**
     * The binding is taken from the fragment's view through the generated bind method, so it is
     * read only after the view exists: here and inside the collectors.
     */
    private val binding: FragmentCheckoutPaymentBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutPaymentBinding::class.java)::bind,
    )
    /**
     * The view model is scoped to this fragment. Both this screen's listeners and the collectors
     * below share its state.
     */
    val viewModel: PaymentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A rounded shape is built from the small-component style plus the round overlay, then
        // tinted white, to serve as the switch container's background.
        val shapeModel =
            ShapeAppearanceModel.builder(
                requireContext(),
                R.style.ShapeAppearance_Jallavo_SmallComponent,
                R.style.ShapeAppearanceOverlay_Kube_Round,
            ).build()
        val shapeDrawable = MaterialShapeDrawable(shapeModel)
        shapeDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.switchLayout.background = shapeDrawable

        binding.apply {
            toolbar.onBackClickListener = { this@PaymentFragment.navigateBack() }
            btnContinue.setOnClickListener(ClickHandler(this@PaymentFragment))

            // An EMPTY fill state means no code is applied yet, so a tap opens the discount sheet.
            // Any other state removes the current code.
            addPromotion.onButtonClickListener = { state, _ ->
                if (state == JallavoFillableItem.FillState.EMPTY) {
                    val sheetTitle = getString(R.string.add_discount_code)
                    val closeTitle = getString(R.string.close)
                    val addTitle = getString(R.string.add)
                    val sheet = DiscountListBottomSheet()
                    // The factory takes two key and value pairs, so the third button title is
                    // added separately.
                    val sheetArguments = BundleFactory.create("sheet_title", sheetTitle, "button_1_title", closeTitle)
                    sheetArguments.putString("button_2_title", addTitle)
                    sheet.arguments = sheetArguments
                    sheet.show(parentFragmentManager, "")
                } else {
                    // The removal runs in viewModelScope, so it keeps going even if this view is
                    // destroyed first.
                    viewModel.viewModelScope.launch { viewModel.onRemoveDiscountCode() }
                }
            }

            addCard.onButtonClickListener = { _, _ ->
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_paymentFragment_to_manageCardsFragment,
                    null,
                )
            }

            // The switch's value is copied into the shared state before the report is recomputed.
            // When the collector later sets isChecked to that same value, the switch does not fire
            // this listener again.
            applyVoucher.setOnCheckedChangeListener { _, isChecked ->
                viewModel.state.value = viewModel.state.value.copy(applyVoucher = isChecked)
                viewModel.showCheckoutReportOnUI()
            }
        }

        // Both flows are collected only while the fragment is at least started.
        val stateFlow = viewModel.state
        val minActiveState = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                stateFlow.collect { state ->
                    binding.apply {
                        // When cardItem is null, the card item is left as it was. For example,
                        // "Ann" with last4 1234 shows as "**** **** **** 1234".
                        state.cardItem?.let { cardItem ->
                            addCard.fill(cardItem.ownerName.orEmpty(), "**** **** **** ${cardItem.last4}")
                        }

                        // An empty title means no promotion code, so the item goes back to its
                        // empty state. That empty state is the one the click listener checks.
                        when (state.promotionCodeBoxTitle.isNotEmpty()) {
                            true -> addPromotion.fill(state.promotionCodeBoxTitle, "")
                            else -> addPromotion.reset()
                        }
                        addPromotion.setLoading(state.promotionCodeBoxLoading)

                        // Only a zero amount disables the switch. A null amount gives null !=
                        // true, so the switch stays enabled and the title shows "-".
                        applyVoucher.isEnabled = state.userVoucherAmount?.isZero() != true
                        applyVoucherTitle.text =
                            getString(R.string.you_have_x_vouchers, state.userVoucherAmount?.toString() ?: "-")
                        applyVoucher.isChecked = state.applyVoucher

                        // The report rows are cleared first, because every state emission adds all
                        // reportItems again and would otherwise stack duplicates.
                        reportLayout.removeAllViews()
                        state.reportItems.forEach {
                            reportLayout.addItem(it.title, it.value, it.bold, it.color)
                        }

                        btnContinue.isEnabled = state.isContinueButtonEnabled
                        btnContinue.text =
                            getString(R.string.checkout_shipment_continue_button_with_price, state.chargeAmount)

                        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        recyclerView.adapter = CheckableListAdapter(state.payItems, true)
                    }
                }
            }
        }

        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                // Events are handled once per emission. Reset leaves this screen for the summary
                // screen, and ShowSnackBar attaches its message to the root view.
                eventFlow.collect { event ->
                    when (event) {
                        is PaymentEvent.ShowSnackBar -> {
                            JallavoSnackbar
                                .make(binding.root, event.message, event.type)
                                .show()
                        }

                        is PaymentEvent.Reset -> {
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_paymentFragment_to_summaryFragment,
                                null,
                            )
                        }
                    }
                }
            }
        }
    }
}
