/*
 * Shows the user's orders in one recycler view that switches between three tabs. It draws from the
 * view model's state stream and handles one-off events from its event stream. Picking a tab or
 * scrolling to the end writes new paging fields into the state and then calls onEndlessLoadPage.
 * The state collector then chooses whether the progress bar, the empty layout or the list is
 * visible, and for the list it picks one of three Epoxy builders by switchIndex. Events open a
 * snackbar, sheets or the cancel screen, and fragment results from the sheets come back as a
 * cancel event or as a pause or resume call.
 */
package me.jallavo.order.ui.order

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.delivery.DeliveryListSheet
import app.orders.state.OrdersClickListener
import app.orders.state.OrdersEpoxyBuilder
import app.orders.state.OrdersFragmentBase
import app.orders.state.OrdersModelsBuilder
import app.orders.state.OrdersViewEvent
import app.orders.state.pauseOrderItem
import app.orders.state.resumeOrderItem
import app.orders.state.ShipmentsEpoxyBuilder
import app.sheet.ChecklistSheet
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.order.databinding.FragmentOrderOrdersBinding
import kotlinx.coroutines.launch

class OrdersFragment : OrdersFragmentBase(R.layout.fragment_order_orders) {
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentOrderOrdersBinding::class.java)::bind)
    val viewModel by viewModels<OrdersViewModel>()

    /**
     * Each code is sent to the confirmation sheet as a string and read back as "id" in the result
     * listener at the end of onViewCreated, so the codes must stay distinct.
     */
    enum class SubscriptionAction(val code: Int) {
        RESUME(0),
        PAUSE(1)
    }

    /**
     * The code is passed to the cancel screen as "cancelType". The event's cancelSubscriptionType
     * maps 0 to NEXT_DELIVERY and 1 to SUBSCRIPTION, and any other value also falls back to
     * NEXT_DELIVERY.
     */
    enum class OrderFilter(val code: Int) {
        NEXT_DELIVERY(0),
        SUBSCRIPTION(1)
    }

    /**
     * Any type other than PAUSE gets the resume title and description. The last argument carries
     * type.code, for example "1" for PAUSE, which comes back in the sheet's "id" result.
     */
    fun showPauseResumeSheet(type: SubscriptionAction) {
        val shipmentTitle = if (type == SubscriptionAction.PAUSE) getString(R.string.pause) else getString(R.string.resume)
        val desc = if (type == SubscriptionAction.PAUSE) getString(R.string.pause_order_desc) else getString(R.string.resume_order_desc)
        val close = getString(R.string.close)
        val confirm = getString(R.string.confirm)
        ConfirmationSheet.newInstance(
            shipmentTitle,
            desc,
            null,
            close,
            confirm,
            R.drawable.ic_order_action,
            type.code.toString()
        ).show(parentFragmentManager, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.switchButton.isVisible = true
        binding.toolbar.run {
            setToolbarIcon(
                ResourcesCompat.getDrawable(
                    this@OrdersFragment.resources,
                    R.drawable.ic_back_arrow,
                    this@OrdersFragment.context?.theme
                )
            )
            onBackClickListener = { navigateBack() }
        }
        binding.switchButton.run {
            singleSelection = true
            selectionRequired = true
            // The order of this list sets the indexes that the state collector switches on: 0 is
            // all, 1 is delivery and 2 is subscription.
            options = listOf(getString(R.string.all), getString(R.string.delivery), getString(R.string.subscription))
            onSwitchChangeListener = { index, isChecked ->
                if (isChecked) {
                    // Only a change to a different tab resets paging to page 1 and empties the
                    // lists. Selecting the current tab again keeps the loaded data, but the
                    // recycler view is cleared in both cases.
                    if (index != viewModel.state.value.switchIndex) {
                        // Switching tabs restarts paging with emptied lists
                        viewModel.state.value = viewModel.state.value.copy(
                            nextPage = 1,
                            switchIndex = index,
                            orders = emptyList(),
                            subscriptionItems = emptyList(),
                            deliveredShipments = listOf()
                        )
                        // Requests the first page for the newly chosen tab.
                        viewModel.onEndlessLoadPage()
                    }
                    binding.recyclerview.clear()
                }
            }
        }

        binding.emptyImage.setImageResource(R.drawable.ic_empty_orders)
        binding.seeProductsButton.run {
            text = getString(R.string.orders_empty_button)
            setOnClickListener(OrdersClickListener(this@OrdersFragment, 0))
        }
        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@OrdersFragment.context)
            // The load-more indicator starts off, and the Idle event turns it off again after each
            // load.
            setLoading(false)
            setOnLoadMoreListener {
                // Each scroll-to-end request clears subscriptionOrderShipmentId and sets
                // endlessLoading before it asks for the next page.
                viewModel.state.value = viewModel.state.value.copy(
                    subscriptionOrderShipmentId = null,
                    endlessLoading = true
                )
                viewModel.onEndlessLoadPage()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED, so no view is touched while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // Keeps the switch selection in step with the state, for example after the
                    // state was restored.
                    binding.switchButton.selectedIndex = it.switchIndex
                    when {
                        // While loading, the empty layout is hidden but the recycler view keeps
                        // whatever visibility it had before.
                        it.loading -> {
                            binding.progress.isVisible = true
                            binding.emptyLayout.isVisible = false
                        }
                        else -> {
                            binding.progress.isVisible = false
                            when (it.switchIndex) {
                                // The all tab renders the orders list through
                                // ShipmentsEpoxyBuilder.
                                0 -> {
                                    when {
                                        it.orders.isEmpty() -> {
                                            binding.recyclerview.isVisible = false
                                            binding.emptyLayout.isVisible = true
                                        }
                                        else -> {
                                            binding.recyclerview.isVisible = true
                                            binding.emptyLayout.isVisible = false
                                            binding.recyclerview.withModels(ShipmentsEpoxyBuilder(it, this@OrdersFragment))
                                        }
                                    }
                                }
                                1 -> {
                                    when {
                                        // The delivery tab counts as empty only when both the
                                        // delivered and the next-delivery shipment lists are
                                        // empty.
                                        it.deliveredShipments.isEmpty() && it.nextDeliveryShipments.isEmpty() -> {
                                            binding.recyclerview.isVisible = false
                                            binding.emptyLayout.isVisible = true
                                        }
                                        else -> {
                                            binding.recyclerview.isVisible = true
                                            binding.emptyLayout.isVisible = false
                                            binding.recyclerview.withModels(OrdersEpoxyBuilder(it, this@OrdersFragment))
                                        }
                                    }
                                }
                                // The subscription tab renders subscriptionItems. A switchIndex
                                // outside 0 to 2 only hides the progress bar.
                                2 -> {
                                    when {
                                        it.subscriptionItems.isEmpty() -> {
                                            binding.recyclerview.isVisible = false
                                            binding.emptyLayout.isVisible = true
                                        }
                                        else -> {
                                            binding.recyclerview.isVisible = true
                                            binding.emptyLayout.isVisible = false
                                            binding.recyclerview.withModels(OrdersModelsBuilder(it, this@OrdersFragment))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is OrdersViewEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                binding.root,
                                it.message,
                                it.type
                            ).show()
                        }

                        is OrdersViewEvent.CancelSubscription -> {
                            val filter =
                                when (it.cancelSubscriptionType) {
                                    0 -> OrderFilter.NEXT_DELIVERY
                                    1 -> OrderFilter.SUBSCRIPTION
                                    else -> OrderFilter.NEXT_DELIVERY
                                }
                            // Cancelling a whole subscription sends an empty shipmentId, and
                            // cancelling the next delivery sends the shipment id. A null id is
                            // turned into the string "null" by toString.
                            if (filter == OrderFilter.SUBSCRIPTION) {
                                findNavController().navigate(
                                    R.id.action_ordersFragment_to_cancelOrderFragment,
                                    Bundle().apply {
                                        putString("toolbar", getString(R.string.cancel_subscription))
                                        putString("title", getString(R.string.cancel_subscription_desc))
                                        putInt("cancelType", filter.code)
                                        putString("shipmentId", "")
                                        putString("orderItemId", it.subscriptionOrderItemId.toString())
                                    })
                            } else {
                                findNavController().navigate(
                                    R.id.action_ordersFragment_to_cancelOrderFragment,
                                    Bundle().apply {
                                        putString("toolbar", getString(R.string.cancel_next_delivery))
                                        putString("title", getString(R.string.cancel_next_delivery_desc))
                                        putInt("cancelType", filter.code)
                                        putString("shipmentId", it.subscriptionOrderShipmentId.toString())
                                        putString("orderItemId", it.subscriptionOrderItemId.toString())
                                    })
                            }
                        }

                        is OrdersViewEvent.Idle -> {
                            // Stops the recycler view's load-more indicator once the view model
                            // signals it is idle.
                            binding.recyclerview.setLoading(false)
                        }

                        is OrdersViewEvent.ShowCancellationBottomSheet -> {
                            val title = getString(R.string.cancellation)
                            val close = getString(R.string.close)
                            val confirm = getString(R.string.confirm)
                            // The checklist uses it.title as its subtitle and it.items as its
                            // entries, and it is shown with an empty tag.
                            ChecklistSheet.create(title, it.title, "", it.items, close, confirm)
                                .show(parentFragmentManager, "")
                        }

                        is OrdersViewEvent.ShowDeliveriesBottomSheet -> {
                            val title = getString(R.string.order_delivery_days_bottom_sheet_title)
                            val sheetCalendar = DeliveryListSheet()
                            val args = Bundle()
                            args.putString("sheet_title", title)
                            // The deliveries are copied into an ArrayList because
                            // putParcelableArrayList only accepts that type.
                            args.putParcelableArrayList("sheet_delivery_list", ArrayList(it.deliveries))
                            sheetCalendar.arguments = args
                            sheetCalendar.show(parentFragmentManager, "")
                        }
                    }
                }
            }
        }

        // Turns the checked item's code into a cancel event that carries the item and shipment ids
        // currently held in state. A missing value becomes an empty string, and toInt rejects that
        // with NumberFormatException.
        setFragmentResultListener("checkable_list") { _, bundle ->
            viewModel.events.send(
                Consumable(
                    OrdersViewEvent.CancelSubscription(
                        (bundle.getString("checkable_integer") ?: "").toInt(),
                        viewModel.state.value.subscriptionOrderItemId,
                        viewModel.state.value.subscriptionOrderShipmentId
                    )
                )
            )
        }
        // The "id" result carries the SubscriptionAction code passed to the confirmation sheet
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            val id = bundle.getString("id")
            // A null id is ignored. PAUSE's code (1) pauses the item and any other number resumes
            // it, for example "0" resumes. Both calls run in viewModelScope rather than the view's
            // scope.
            if (id != null) {
                when (id.toInt()) {
                    SubscriptionAction.PAUSE.code -> {
                        viewModel.viewModelScope.launch {
                            viewModel.pauseOrderItem()
                        }
                    }
                    else -> {
                        viewModel.viewModelScope.launch {
                            viewModel.resumeOrderItem()
                        }
                    }
                }
            }
        }
    }
}
