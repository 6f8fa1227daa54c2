/*
 * Runs the add-margin screen. It wires the toolbar back action and the checkout button, then
 * starts two collectors on the view lifecycle. One collector redraws the screen from the view
 * model's state. The other handles one-off events. Both collectors run only while the view is at
 * least STARTED, and restart when it returns to that state.
 */
package me.jallavo.dalvetix.ui.addmargin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fedshi.res.R
import injection.AddMarginEvent
import injection.AddMarginModelBuilder
import injection.InjectableFragment
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.dalvetix.databinding.FragmentDalveTixAddMarginBinding
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.setVisible as visibleIf
import app.product.widget.ClickDispatcher

class AddMarginFragment : InjectableFragment(R.layout.fragment_reseller_checkout_add_margin) {

    /**
     * Bound lazily from the fragment's view through the class's bind method, so it is only usable
     * between view creation and destruction.
     */
    private val binding: FragmentDalveTixAddMarginBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentDalveTixAddMarginBinding::class.java)::bind
    )

    val viewModel: AddMarginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.checkout.setOnClickListener(ClickDispatcher(this))


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.epoxyList.visibleIf(state.contentState == UiMessage.Idle)
                    binding.progress.visibleIf(state.contentState == UiMessage.Loading)


                    binding.checkout.isEnabled = state.isContinueEnabled
                    binding.checkout.setLoading(state.setResellingPriceLoading)

                    // Every state emission rebuilds all list models from the full state, with the
                    // fragment passed alongside it.
                    binding.epoxyList.withModels(AddMarginModelBuilder(state, this@AddMarginFragment))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled once each as they arrive, unlike state, which is redrawn in
                // full.
                viewModel.events.collect { event ->
                    when (event) {
                        is AddMarginEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, event.message, event.type).show()
                        is AddMarginEvent.EmptyPriceError -> internalDeepLink.openCheckoutAddress("shipping_address", true)
                    }
                }
            }
        }


    }
}
