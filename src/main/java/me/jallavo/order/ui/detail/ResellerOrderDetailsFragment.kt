/*
 * Shows one reseller order: the order id from the navigation arguments starts a fetch in onCreate,
 * and the view then renders from the view model's state flow and reacts to its one-off events. Two
 * collectors run while the view is at least STARTED. One updates the progress indicator, the
 * toolbar share button, the cancel row and the epoxy list. The other shows snackbars, opens the
 * cancel confirmation sheet, navigates away or shares a PDF. Cancelling takes two steps: the sheet
 * carries the order id, and its fragment result hands that id back to viewModel.cancelOrder.
 */
package me.jallavo.order.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.shareFile
import app.sheet.BaseBottomSheet.ButtonRole
import me.jallavo.order.databinding.FragmentOrderDetailsBinding
import app.order.detail.ErrorSnackbarShower
import app.order.detail.OrderDetailsAction
import orderdetails.ResellerOrderDetailsArgs
import app.order.detail.ResellerOrderDetailsClickListener
import app.order.detail.ResellerOrderDetailsFragmentBase
import app.order.detail.ResellerOrderDetailsModelBuilder
import app.order.detail.ViewClickHandler
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.setVisible

class ResellerOrderDetailsFragment : ResellerOrderDetailsFragmentBase(R.layout.fragment_order_details) {

    /**
     * Bound through FragmentOrderDetailsBinding's bind, and read only from onViewCreated onward,
     * after the layout view exists.
     */
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentOrderDetailsBinding::class.java)::bind)

    /**
     * Scoped to this fragment by viewModels(), so state survives view recreation while the
     * fragment stays alive.
     */
    val viewModel: OrderDetailsViewModel by viewModels()
    private val args by navArgs<ResellerOrderDetailsArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching in onCreate rather than onViewCreated avoids a second fetch when only the view
        // is recreated, for example on return from the back stack.
        viewModel.fetchResellerOrder(FID(args.orderId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.apply {
                // Fills the string resource's placeholder with the raw orderId argument.
                title = String.format(getString(R.string.reseller_order_id_placeholder), args.orderId)

                onBackClickListener = ViewClickHandler(this@ResellerOrderDetailsFragment)
                setToolbarButtonIcon(
                    R.drawable.ic_share,
                    null,
                    ResellerOrderDetailsClickListener(this@ResellerOrderDetailsFragment, 1)
                )
            }

            action.setOnClickListener(ResellerOrderDetailsClickListener(this@ResellerOrderDetailsFragment, 0))
        }

        // repeatOnLifecycle stops collecting when the view falls below STARTED and restarts on
        // return, so no binding is touched while the view is stopped or destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { viewState ->
                    if (viewState.loading) {
                        binding.progress.setVisible(true)
                    } else {
                        binding.progress.setVisible(false)

                        // If loading has finished but the order is still null, only the progress
                        // indicator changes, and the earlier content stays as it was.
                        viewState.order?.let { order ->
                            binding.toolbar.setToolbarButtonLoading(viewState.shareButtonLoading)

                            // The cancel row is shown only when cancelable.result is exactly
                            // true; a null cancelable hides it.
                            binding.actionLayout.setVisible(order.cancelable?.result == true)
                            binding.action.text = getString(R.string.cancel_order)
                            // Set on every emission, so the cancel button's spinner follows
                            // cancelLoading from the view model.
                            binding.action.setLoading(viewState.cancelLoading)

                            // Each emission rebuilds the list models from the whole view state.
                            binding.epoxyList.withModels(
                                ResellerOrderDetailsModelBuilder(viewState, this@ResellerOrderDetailsFragment)
                            )
                        }
                    }
                }
            }
        }

        // Events are collected separately from state, so a snackbar or navigation is handled once
        // per emitted action.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is OrderDetailsAction.ShowSnackBar ->
                            JallavoSnackbar.make(binding.root, it.message, it.type).show()
                        is OrderDetailsAction.OpenCancelOrderConfirmation ->
                            it.orderId?.let { orderId ->
                                ConfirmationSheet.newInstance(
                                    getString(R.string.cancel_the_order),
                                    getString(R.string.cancel_order_confirmation),
                                    null,
                                    getString(R.string.back),
                                    getString(R.string.cancel_order),
                                    R.drawable.ic_cancel_reseller_order,
                                    orderId.id,
                                    sheetType = ButtonRole.NEGATIVE
                                ).show(parentFragmentManager, "")
                            }
                        is OrderDetailsAction.EmptyAction -> {
                            // Passes no arguments and leaves the details screen for the reseller
                            // orders list.
                            findNavController().navigate(R.id.reseller_detail_to_reseller_orders, null)
                        }
                        is OrderDetailsAction.SharePDF -> requireContext().shareFile(it.file, getString(R.string.share), ErrorSnackbarShower(this@ResellerOrderDetailsFragment))
                        // The food and delivery days sheets belong to the meal order detail.
                        else -> Unit
                    }
                }
            }
        }

        // The confirmation sheet's second button confirms cancelling the order.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            bundle.getString("id")?.let {
                // The id comes back as the string given to the sheet as orderId.id and is wrapped
                // in FID again. A result without an id cancels nothing.
                viewModel.cancelOrder(FID(it))
            }
        }
    }

    /** Runs a job that writes to the shared storage once that permission is granted. */
    fun runAction(action: () -> Unit) = requestStoragePermission(action)

}
