/*
 * Shows one order's details. onCreate asks the ViewModel to load the order named by the navigation
 * id. onViewCreated sets up the toolbar and starts two collectors bound to the view lifecycle. One
 * renders each state into the progress bar, the retry-payment action and the epoxy list. The other
 * turns one-shot actions into snackbars or a bottom sheet of days. showDaysBottomSheet packs a
 * title and a parcelable list into the sheet's arguments.
 */
package me.jallavo.order.ui.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.delivery.DeliveryListSheet
import app.order.detail.BuildOrderModels
import app.order.detail.OnNavigateUpClick
import app.order.detail.OrderDetailsAction
import app.order.detail.OrderDetailsArgs
import app.order.detail.OrderDetailsFragmentBase
import app.reseller.address.DispatchingClickListener
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.order.databinding.FragmentOrderDetailsBinding

class OrderDetailsFragment : OrderDetailsFragmentBase(R.layout.fragment_order_details) {

    private val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOrderDetailsBinding::class.java)::bind
    )

    /**
     * viewModels scopes the ViewModel to this fragment, so it and its state outlive configuration
     * changes.
     */
    val viewModel by viewModels<OrderDetailsViewModel>()

    private val args by navArgs<OrderDetailsArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading happens in onCreate rather than onViewCreated, so returning from the back stack
        // with a recreated view does not fetch again.
        viewModel.getOrderCom(FID(args.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val id = args.id
        // The id fills the format argument of the order_id_placeholder string.
        binding.toolbar.setTitle(
            String.format(getString(R.string.order_id_placeholder), id)
        )
        binding.toolbar.onBackClickListener = (
            OnNavigateUpClick(this)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. The StateFlow then replays
            // its current value, so the screen is redrawn.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // While loading, only the progress bar changes. Once loading ends with a null
                    // order, nothing is rendered except hiding the progress bar.
                    if (it.loading) {
                        binding.progress.isVisible = true
                    } else {
                        binding.progress.isVisible = false
                        if (it.order != null) {
                            // Only visibility depends on retryPaymentAvailable. Text and listener
                            // are reset on every emission either way.
                            binding.actionLayout.isVisible = it.order.retryPaymentAvailable
                            binding.action.text = getString(R.string.order_detail_retry_payment_btn)
                            // The listener captures this emission's state, and the next emission
                            // replaces it.
                            binding.action.setOnClickListener(DispatchingClickListener(this@OrderDetailsFragment, it))
                            // The epoxy models are rebuilt from the whole state on every emission.
                            binding.epoxyList.withModels(
                                BuildOrderModels(it, this@OrderDetailsFragment)
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is OrderDetailsAction.ShowSnackBar ->
                            JallavoSnackbar.make(
                                binding.root,
                                it.message,
                                it.type
                            ).show()
                        is OrderDetailsAction.ShowDeliveryDaysBottomSheet ->
                            showDaysBottomSheet(R.string.order_delivery_days_bottom_sheet_title, it.deliveries)
                        is OrderDetailsAction.ShowFoodDaysBottomSheet ->
                            showDaysBottomSheet(R.string.order_food_days_bottom_sheet_title, it.days)
                        // The cancel, receipt and confirmation events belong to the reseller order detail.
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The title and list travel in the arguments Bundle, so they survive the fragment manager
     * recreating the sheet.
     */
    private fun showDaysBottomSheet(@StringRes titleRes: Int, list: List<Parcelable>) {
        val sheetTitle = getString(titleRes)
        DeliveryListSheet().apply {
            arguments = Bundle().apply {
                putString(
                    "sheet_title",
                    sheetTitle
                )
                // putParcelableArrayList needs an ArrayList, hence the copy of the incoming List.
                putParcelableArrayList(
                    "sheet_delivery_list",
                    ArrayList(list)
                )
            }
        }.show(parentFragmentManager, "")
    }
}
