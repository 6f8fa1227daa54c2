/*
 * Runs the screen for retrying payment on an existing order. onCreate passes the order id from the
 * navigation arguments to the view model. onViewCreated wires the buttons and a fragment result
 * listener, then starts two collectors that run while the view is at least STARTED. One renders
 * the view model's state into the progress bar, card row, pay button and list. The other handles
 * one-off effects: it opens a confirmation sheet, shows a snackbar or navigates away, and the
 * sheet's confirm result is routed back to the view model.
 */
package me.jallavo.checkout.ui.payment.retry

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.DeepLinkFragment
import app.customers.ui.NavigationHelper
import app.reseller.address.ClickHandler
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentRetryPaymentBinding
import retry.payment.PaymentRetryEffect
import retry.payment.RetryPaymentFragmentArgs
import retry.payment.RetryPaymentModelBuilder

class RetryPaymentFragment : DeepLinkFragment(R.layout.fragment_retry_payment) {

    /**
     * Binds the layout from the fragment's view, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentRetryPaymentBinding::class.java)::bind)
    private val navArgs by navArgs<RetryPaymentFragmentArgs>()
    val viewModel by viewModels<RetryPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so returning from the card screen, which
        // rebuilds only the view, does not call initialize again.
        viewModel.initialize(FID(navArgs.orderId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.onBackClickListener = { navigateBack() }

            btnPay.setOnClickListener(ClickHandler(this@RetryPaymentFragment))
            addCard.onButtonClickListener = { _, _ ->
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_retryPaymentFragment_to_manageCardsFragment,
                    null
                )
            }
        }

        // The request key is a plain string and must match the key the confirmation sheet sends
        // for its second button, otherwise confirming in the sheet does nothing here.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            viewModel.onPaymentConfirmButtonClicked()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, receiving
            // the state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.progress.isVisible = state.loading
                    // While loading, or before an order exists, only the progress bar changes and
                    // the other views keep their last values.
                    if (state.loading || state.order == null) return@collect

                    // Shows the card only when one is selected; for example, last4 "4242" displays
                    // as "**** **** **** 4242".
                    state.cardItem?.let {
                        binding.addCard.fill(it.ownerName.orEmpty(), "**** **** **** ${it.last4}")
                    }
                    binding.apply {

                        btnPay.isEnabled = state.isPayButtonEnabled
                        // The pay button label is built from a string resource with the order's
                        // paidTotal inserted.
                        btnPay.text = getString(R.string.checkout_retryPayment_pay_btn, state.order.paidTotal)
                        btnPay.setLoading(state.payLoading)
                        // Rebuilds the Epoxy list from the whole state on every emission that
                        // passes the check above.
                        epoxyList.withModels(RetryPaymentModelBuilder(state, this@RetryPaymentFragment))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are kept apart from state so that actions such as navigation or a
                // snackbar run once per emission instead of being re-rendered.
                viewModel.events.collect { effect ->
                    when (effect) {
                        is PaymentRetryEffect.OpenConfirmationDialog -> {
                            // The plural form of the subtitle follows subscriptionCount, which is
                            // also inserted into the text.
                            ConfirmationSheet.newInstance(
                                sheetTitle = getString(R.string.confirmation),
                                sheetSubtitle = requireContext().resources.getQuantityString(R.plurals.payment_subscription_confirm_title, effect.subscriptionCount, effect.subscriptionCount),
                                subtitleDesc = getString(R.string.payment_subscription_confirm_description),
                                button1Text = getString(R.string.close),
                                button2Text = getString(R.string.confirm),
                                checkboxDesc = getString(R.string.add_card_accept_the_terms_and_conditions),
                            ).show(parentFragmentManager, "")
                        }

                        is PaymentRetryEffect.ShowSnackBar -> JallavoSnackbar.make(binding.root, effect.message, effect.type).show()

                        is PaymentRetryEffect.GoToFailedResult -> {
                            // Popping up to the checkout graph inclusively clears it from the back
                            // stack, so back from the result screen does not return here.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.nav_graph_checkout, true)
                                .build()
                            findNavController().navigate(
                                R.id.action_retryPaymentFragment_to_resultFragment,
                                bundleOf(
                                    "is_success" to false,
                                    "title" to effect.title,
                                    "order_id" to navArgs.orderId,
                                    "description" to effect.description
                                ),
                                navOptions
                            )
                        }

                        is PaymentRetryEffect.GoToSuccessResult -> {
                            // Same back stack clearing as the failed path; only is_success differs
                            // in the arguments.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.nav_graph_checkout, true)
                                .build()
                            findNavController().navigate(
                                R.id.action_retryPaymentFragment_to_resultFragment,
                                bundleOf(
                                    "is_success" to true,
                                    "title" to effect.title,
                                    "order_id" to navArgs.orderId,
                                    "description" to effect.description
                                ),
                                navOptions
                            )
                        }

                        is PaymentRetryEffect.GoToCheckoutWebView -> findNavController().navigate(
                            R.id.action_retryPaymentFragment_to_checkoutWebViewFragment,
                            bundleOf(
                                "url" to effect.url
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
