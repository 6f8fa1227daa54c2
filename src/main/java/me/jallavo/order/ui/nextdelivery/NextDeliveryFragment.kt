/*
 * Shows a paged list of upcoming delivery shipments and forwards the view model's messages to the
 * screen. The list's load-more callback reads the next page number from the current view state and
 * asks the view model to load it, and the view model publishes the merged result back through that
 * state. Two collectors, active only while the view is started, redraw the list from each new
 * state and react to one-off events with a snackbar or by clearing the list's loading flag.
 */
package me.jallavo.order.ui.nextdelivery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import delivery.BaseFragment
import app.delivery2.UiEvent
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.order.databinding.FragmentOrderNextDeliveryBinding
import app.ui.listeners.JallavoSnackbar
import app.delivery2.NextDeliveryModelBuilder
import app.ui.helpers.setVisible
import com.fedshi.res.R

class NextDeliveryFragment : BaseFragment(R.layout.fragment_order_next_delivery) {

    val viewModel: NextDeliveryViewModel by viewModels()
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentOrderNextDeliveryBinding::class.java)::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBackClickListener = {
            navigateBack()
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The list starts with its loading flag off, and every page request ends with an Empty
        // event that clears it again.
        binding.recyclerview.setLoading(false)

        binding.recyclerview.setOnLoadMoreListener {
            // Nothing left to load once the server reports no next page
            val nextPage = viewModel.viewState.value.nextPage ?: return@setOnLoadMoreListener
            // The request runs in the view model's scope, so destroying the view mid-request does
            // not cancel it, and its result still reaches the state.
            viewModel.viewModelScope.launch {
                viewModel.loadDeliveries(page = nextPage)
            }
        }
        val state = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED and restarts on return; the StateFlow
            // hands the newest state straight to the new collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    binding.progress.setVisible(it.loading)
                    // Every emission rebuilds all list models from the full state, so earlier
                    // pages stay shown.
                    binding.recyclerview.withModels(NextDeliveryModelBuilder(it, this@NextDeliveryFragment))
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is UiEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, event.message, event.type).show()
                        is UiEvent.Empty -> binding.recyclerview.setLoading(false)
                    }
                }
            }
        }
    }
}
