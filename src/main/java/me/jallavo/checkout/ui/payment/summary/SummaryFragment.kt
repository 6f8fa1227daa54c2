/*
 * Shows a checkout summary. The view model's state stream fills a rounded white report panel with
 * rows and sets the pay button's price label and loading state. Its one-off event stream opens a
 * confirmation sheet, shows snackbars, or navigates to a result screen or a checkout web view.
 * Confirming with the sheet's second button comes back as a fragment result, which this fragment
 * answers by calling confirmPayment. Both streams are collected only while the view is at least
 * started.
 */
package me.jallavo.checkout.ui.payment.summary

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.mapping2.ActionDirection
import app.reseller.address.ClickHandler
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar
import checkout.summary.HiltSummaryFragmentBase
import checkout.summary.SummaryEvent
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentCheckoutSummaryBinding

class SummaryFragment : HiltSummaryFragmentBase(R.layout.fragment_checkout_summary) {

    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentCheckoutSummaryBinding::class.java)::bind)
    val viewModel by viewModels<SummaryViewModel>()

    /**
     * Read by every navigation event to decide how far the back stack is popped; being lateinit,
     * it must be assigned before any such event is collected, or the access throws.
     */
    lateinit var navigationId: ActionDirection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.btnPay.setOnClickListener(ClickHandler(this))

        // Combines a base shape style with a rounding overlay; the panel's background becomes a
        // white-tinted MaterialShapeDrawable of that shape, so report rows sit on a rounded card.
        val shapeModel = ShapeAppearanceModel.builder(
            requireActivity(),
            R.style.ShapeAppearance_Jallavo_SmallComponent,
            R.style.ShapeAppearanceOverlay_Kube_Round
        ).build()

        val shapeDrawable = MaterialShapeDrawable(shapeModel).apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.reportLayout.background = shapeDrawable


        // Listens for the result key sent by the confirmation sheet's second button; the call runs
        // in the view model's scope, so it keeps running if this view is destroyed mid-payment.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            viewModel.viewModelScope.launch {
                viewModel.confirmPayment()
            }
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so the binding is only touched while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    binding.reportLayout.removeAllViews()
                    // Each emitted state rebuilds the panel from scratch, so rows never pile up
                    // across emissions; an empty reportItems list leaves the panel empty.
                    binding.reportLayout.removeAllViews()
                    // The item's bold flag is passed as isTitle to style the row as a heading;
                    // title, value and color pass straight through to addItem.
                    state.reportItems.forEach { item ->
                        binding.reportLayout.addItem(
                            title = item.title,
                            value = item.value,
                            isTitle = item.bold,
                            color = item.color
                        )
                    }

                    // The charge amount fills the format argument of the pay label, so the label
                    // tracks the amount on every emission.
                    binding.btnPay.text = getString(R.string.pay_button_with_price, state.chargeAmount)
                    binding.btnPay.setLoading(state.payLoading)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two result events go to the same destination and differ only in is_success;
                // both pass title, description and the order id as a string, using an empty string
                // when the id is null. The web view event passes only the url. All three pop back
                // to navigationId.actionId but keep that entry, since inclusive is false.
                viewModel.events.collect { event ->
                    when (event) {
                        is SummaryEvent.OpenConfirmationDialog -> {
                            // The count both selects the plural form of the subtitle and fills its
                            // number: 1 gives the singular wording, while 3 gives the plural
                            // wording showing 3.
                            val cnt = event.subscriptionCount
                            ConfirmationSheet.newInstance(
                                sheetTitle = getString(R.string.confirmation),
                                sheetSubtitle = requireContext().resources.getQuantityString(
                                    R.plurals.payment_subscription_confirm_title,
                                    cnt,
                                    cnt
                                ),
                                subtitleDesc = getString(R.string.payment_subscription_confirm_description),
                                button1Text = getString(R.string.close),
                                button2Text = getString(R.string.confirm),
                                checkboxDesc = getString(R.string.add_card_accept_the_terms_and_conditions)
                            ).show(parentFragmentManager, "")

                        }

                        is SummaryEvent.GoToFailedResult -> findNavController().navigate(
                            R.id.action_to_resultFragment,
                            bundleOf(
                                "is_success" to false,
                                "title" to event.title,
                                "order_id" to (event.orderId?.toString() ?: ""),
                                "description" to event.description
                            ),
                            NavOptions.Builder()
                                .setPopUpTo(navigationId.actionId, false)
                                .build()
                        )


                        is SummaryEvent.GoToSuccessResult -> findNavController().navigate(
                            R.id.action_to_resultFragment,
                            bundleOf(
                                "is_success" to true,
                                "title" to event.title,
                                "order_id" to (event.orderId?.toString() ?: ""),
                                "description" to event.description
                            ),
                            NavOptions.Builder()
                                .setPopUpTo(navigationId.actionId, false)
                                .build()
                        )

                        is SummaryEvent.ShowSnackBar -> JallavoSnackbar.make(
                            binding.root,
                            event.message,
                            event.type
                        ).show()

                        is SummaryEvent.GoToCheckoutWebView -> findNavController().navigate(
                            R.id.action_to_checkoutWebview,
                            bundleOf(
                                "url" to event.url
                            ),
                            NavOptions.Builder()
                                .setPopUpTo(navigationId.actionId, false)
                                .build()
                        )
                    }
                }
            }
        }

    }


}
