/*
 * Runs the checkout shipping screen. View callbacks write new copies of the state into
 * ShippingViewModel.stateFlow, usually followed by validateForm, and a collector redraws the whole
 * screen from each state it emits. A second collector handles one-off ShippingEvents: the address
 * events set results on internalDeepLink, and NoOp navigates to the payment screen. Fragment
 * results keyed "checkable_list", "shipping_address" and "billing_address" bring the chosen
 * delivery option and addresses back into the same state. Both collectors run only while the
 * fragment is at least STARTED and restart each time it starts again.
 */
package me.jallavo.checkout.ui.shipping

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.checkout.databinding.FragmentCheckoutShippingBinding
import me.jallavo.entities.Address
import navigation.safeNavigate
import shipping.FillStateHandler
import shipping.ShippingEvent
import shipping.ShippingFragmentBase
import app.ui.listeners.JallavoSnackbar

class ShippingFragment : ShippingFragmentBase(R.layout.fragment_checkout_shipping) {

    val binding: FragmentCheckoutShippingBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentCheckoutShippingBinding::class.java)::bind
    )

    val viewModel by viewModels<ShippingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.onBackClickListener = { navigateBack() }

            checkbox.setOnClickListener { viewModel.toggleBillingClicked() }

            btnContinue.setOnClickListener { viewModel.continueClicked() }

            // The event carries the currently selected shipment address and is handled by the
            // events collector below, not here.
            addShipmentAddress.onButtonClickListener = { _, _ ->
                val event = ShippingEvent.OpenShipmentAddressManagement(viewModel.stateFlow.value.selectedShipmentAddress)
                viewModel.events.send(Consumable(event))
            }

            addBillingAddress.onButtonClickListener = { _, _ ->
                val event = ShippingEvent.OpenBillingAddressManagement(viewModel.stateFlow.value.selectedBillingAddress)
                viewModel.events.send(Consumable(event))
            }

            // Only the note changes; unlike the phone callbacks, no validation runs after it.
            note.textChangedCallback = {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(note = it)
            }

            shippingNumber.countryCodeChangedCallback = {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(countryCode = it)
                viewModel.validateForm()
            }
            // isFormValid is read before this copy is assigned, so it sees the previous state;
            // validateForm then runs with the new phone number in place.
            shippingNumber.phoneCodeChangedCallback = {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    phoneNumber = it,
                    isContinueButtonEnabled = viewModel.isFormValid()
                )
                viewModel.validateForm()
            }
        }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and resumes from the current
            // state when it starts again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    with(binding) {
                        // The report is rebuilt from scratch on every emission; without clearing
                        // first, each new state would add duplicate rows.
                        reportLayout.removeAllViews()
                        state.reportItems.forEach { item -> reportLayout.addItem(item.title, item.value, item.bold, item.color) }
                        btnContinue.isEnabled = state.isContinueButtonEnabled
                        btnContinue.text = getString(R.string.checkout_shipment_continue_button_with_price, state.chargeAmount)

                        shippingNumber.countryCode = state.countryCode
                        shippingNumber.phoneNumber = state.phoneNumber
                        note.text = state.note

                        // The delivery row is filled only when an option is selected and its title
                        // has text; a title of only spaces resets the row.
                        if (state.selectedDeliveryOption != null && !state.selectedDeliveryOptionTitle.isBlank())
                            delivery.fill(state.selectedDeliveryOptionTitle.trim(), "")
                        else
                            delivery.reset()

                        delivery.setLoading(state.deliveryOptionsLoading)
                        // A new handler is built for every state so that a click always uses the
                        // latest state.
                        delivery.onButtonClickListener = FillStateHandler(this@ShippingFragment, state)

                        // When billing is true the separate billing address picker is hidden and
                        // the checkbox shows as active with a blue tint.
                        if (state.billing) {
                            checkbox.setImageResource(R.drawable.checkbox_active)
                            addBillingAddress.visibility = View.GONE
                            checkbox.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_3792FF))
                        } else {
                            checkbox.setImageResource(R.drawable.checkbox_deactive)
                            addBillingAddress.visibility = View.VISIBLE
                            checkbox.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray_6C6C6C))
                        }

                        addShipmentAddress.setLoading(state.addressLoading)
                        // A null address leaves the row as it was. The subtitle joins both lines,
                        // so "Main St 5" with "Apt 2" becomes "Main St 5, Apt 2", and a blank
                        // second line adds no comma.
                        state.selectedShipmentAddress?.let {
                            addShipmentAddress.fill(
                                it.title ?: "",
                                it.address + if (!it.addressLine2.isNullOrBlank())
                                    ", " + it.addressLine2 else ""
                            )
                        }

                        state.selectedBillingAddress?.let {
                            addBillingAddress.fill(
                                it.title ?: "",
                                it.address + if (!it.addressLine2.isNullOrBlank())
                                    ", " + it.addressLine2 else ""
                            )
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is ShippingEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, it.message, it.type).show()
                        }

                        is ShippingEvent.OpenShipmentAddressManagement -> {
                            // The key matches the "shipping_address" result listener below,
                            // through which the chosen address comes back.
                            internalDeepLink.setResult("shipping_address", true)
                        }

                        is ShippingEvent.OpenBillingAddressManagement -> {
                            internalDeepLink.setResult("billing_address", true)
                        }

                        is ShippingEvent.NoOp -> {
                            // NoOp is the event that moves the flow on to the payment screen.
                            NavHostFragment.findNavController(this@ShippingFragment)
                                .safeNavigate(R.id.action_shippingFragment_to_paymentFragment, null)
                        }
                    }
                }
            }
        }

        // Both strings must be present, or the result is ignored. The position is parsed with
        // toInt, so text that is not a number throws, as does a position outside
        // possibleDeliveryOptions.
        setFragmentResultListener("checkable_list") { _, bundle ->
            bundle.getString("checkable_string")?.let { option ->
                bundle.getString("checkable_integer")?.let { position ->
                    // The selected delivery option arrives as its position in the list
                    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                        selectedDeliveryOption = viewModel.stateFlow.value.possibleDeliveryOptions[position.toInt()],
                        selectedDeliveryOptionTitle = option
                    )
                    // The charge amount is loaded in a coroutine and is not awaited, so validation
                    // and the report update run before it finishes.
                    viewModel.viewModelScope.launch { viewModel.loadChargeAmount() }
                    viewModel.validateForm()
                    viewModel.updateReport()
                }
            }
        }

        // A result without an Address under "data" leaves the state unchanged.
        setFragmentResultListener("billing_address") { _, bundle ->
            bundle.getParcelable<Address>("data")?.let {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(selectedBillingAddress = it)
                viewModel.validateForm()
            }
        }

        // Same pattern as the billing listener, but for the shipment address that the collector
        // shows in addShipmentAddress.
        setFragmentResultListener("shipping_address") { _, bundle ->
            bundle.getParcelable<Address>("data")?.let {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(selectedShipmentAddress = it)
                viewModel.validateForm()
            }
        }
    }
}
