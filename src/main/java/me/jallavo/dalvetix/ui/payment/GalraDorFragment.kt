/*
 * Binds the payment layout and gives each control a GalraDorClickListener with its own action
 * number. While the view is at least started, it collects three view-model flows: state redraws
 * the checkboxes, the button and the Epoxy summary; events show snackbars; a Proceed command
 * navigates on. showInfoDialog opens a titled info sheet with an OK button.
 */
package me.jallavo.dalvetix.ui.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.galrador.GalraDorBaseFragment
import app.galrador.GalraDorClickListener
import app.galrador.GalraDorCommand
import app.galrador.PaymentEvent
import app.galrador.ResellerSummaryModelBuilder
import app.sheet.SimpleContentSheet
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.dalvetix.databinding.FragmentDalveTixPaymentBinding

/**
 * The reseller's payment step: cash on delivery, whether the cart's discount and promotion go to
 * the customer, and the price summary; continue opens the order summary.
 */
class GalraDorFragment : GalraDorBaseFragment(R.layout.fragment_reseller_checkout_payment) {

    private val binding: FragmentDalveTixPaymentBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentDalveTixPaymentBinding::class.java)::bind
    )

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the screen.
     */
    val viewModel: GalraDorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = { navigateBack() }
        // Each control hands this fragment and its own number to GalraDorClickListener; keep each
        // number paired with the same control.
        binding.continueButton.setOnClickListener(GalraDorClickListener(this, 0))
        binding.discountCheckbox.setOnClickListener(GalraDorClickListener(this, 1))
        binding.promotionCheckbox.setOnClickListener(GalraDorClickListener(this, 2))
        binding.discountDescIcon.setOnClickListener(GalraDorClickListener(this, 3))
        binding.promotionDescIcon.setOnClickListener(GalraDorClickListener(this, 4))

        // Collection is tied to the view's lifecycle and restarts on each STARTED, so the binding
        // is never touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mutableState.collect { state ->
                    binding.addDiscount.setTitle(state.discountCodeBoxTitle)
                    // Checked state always follows the state on each emission, overriding a local
                    // toggle. A box is enabled only when the cart has that discount or promotion.
                    binding.discountCheckbox.isChecked = state.passOnDiscountToCustomer
                    binding.discountCheckbox.isEnabled = state.hasDiscount
                    binding.promotionCheckbox.isChecked = state.passOnPromotionToCustomer
                    binding.promotionCheckbox.isEnabled = state.hasPromotion
                    binding.continueButton.setLoading(state.loading)
                    // Rebuilds the whole Epoxy summary from the latest state on every emission.
                    binding.epoxyList.withModels(ResellerSummaryModelBuilder(state, this@GalraDorFragment))
                }
            }
        }
        // A separate launch is needed because collect suspends until its flow ends, so one
        // coroutine would never reach a second collector.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    if (event is PaymentEvent.ShowSnackBar) {
                        JallavoSnackbar.make(binding.root, event.message, event.type).show()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.command.collect { command ->
                    if (command is GalraDorCommand.Proceed) {
                        findNavController().navigate(R.id.action_galraDorFragment_to_resellerSummaryFragment)
                    }
                }
            }
        }
    }

    fun showInfoDialog(title: String, description: String) {
        // Shown on the child manager under the tag "info", so the sheet belongs to this fragment.
        SimpleContentSheet.newInstance(title, description, getString(R.string.ok)).show(childFragmentManager, "info")
    }
}
