/*
 * Shows a reseller's orders, driven by two flows from OrdersViewModel that are collected only
 * while the view is at least STARTED. Each state emission switches between a progress indicator,
 * an empty layout with a shop button, and an Epoxy list rebuilt from that state. The events flow
 * shows snackbars and clears the list's loading flag. Both collectors run in the view's lifecycle
 * scope, so they end with the view.
 */
package me.jallavo.order.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.reseller.address.ClickHandler
import com.fedshi.res.R
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.order.databinding.FragmentOrderOrdersBinding
import app.orders.state.OrdersViewEvent
import app.orders.state.ResellerOrdersEpoxyBuilder
import app.orders.state.ResellerOrdersFragmentBase
import orders.ResellerOrdersLoadMoreListener
import app.ui.listeners.JallavoSnackbar

class ResellerOrdersFragment :
    ResellerOrdersFragmentBase(R.layout.fragment_order_orders) {
    val binding: FragmentOrderOrdersBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOrderOrdersBinding::class.java)::bind,
    )
    /**
     * viewModels() scopes the model to this fragment, so its state and events outlive
     * configuration changes while the fragment exists.
     */
    val viewModel: OrdersViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyImage.setImageResource(R.drawable.ic_empty_reseller_orders)
        binding.seeProductsButton.text = getString(R.string.go_to_shop)
        binding.seeProductsButton.setOnClickListener(ClickHandler(this))
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The list starts out of loading mode, and the Idle event below makes the same call.
        binding.recyclerview.setLoading(false)
        // Load-more requests go through ResellerOrdersLoadMoreListener, which receives this
        // fragment.
        binding.recyclerview.setOnLoadMoreListener(ResellerOrdersLoadMoreListener(this))

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on the next start, so views are not touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { viewState ->
                    if (viewState.loading) {
                        // While loading, only the empty layout is hidden and the recycler keeps
                        // its visibility, so orders already shown stay on screen under the
                        // progress indicator.
                        binding.progress.setVisible(true)
                        binding.emptyLayout.setVisible(false)
                    } else {
                        binding.progress.setVisible(false)
                        // An empty order list swaps the recycler for the empty layout instead of
                        // building models.
                        if (viewState.orders.isEmpty()) {
                            binding.recyclerview.visibility = View.GONE
                            binding.emptyLayout.visibility = View.VISIBLE
                        } else {
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.emptyLayout.visibility = View.GONE
                            // Models are rebuilt from the whole viewState on every non-empty
                            // emission, with this fragment passed to the builder.
                            binding.recyclerview.withModels(
                                ResellerOrdersEpoxyBuilder(
                                    viewState,
                                    this@ResellerOrdersFragment,
                                ),
                            )
                        }
                    }
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    if (event is OrdersViewEvent.ShowSnackBar) {
                        JallavoSnackbar.make(
                            binding.root,
                            event.message,
                            event.type,
                        ).show()
                    } else if (event is OrdersViewEvent.Idle) {
                        // Idle only clears the loading flag, and other event types are ignored.
                        binding.recyclerview.setLoading(false)
                    }
                }
            }
        }
    }
}
