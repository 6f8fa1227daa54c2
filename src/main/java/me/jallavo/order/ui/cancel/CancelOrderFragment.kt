/*
 * Shows a cancellation screen where the user picks one of four reasons, can add a custom
 * description and a photo, and then confirms cancelling either an order item or a whole shipment.
 * The fragment sends clicks and selections to CancelViewModel and redraws views from its state
 * flow. It also reacts to one-time events from the view model's events flow by navigating, showing
 * a snackbar, or opening sheets and image intents. The refund sheet reports the chosen refund back
 * through the "refund_sheet" fragment result, and that result starts the actual cancel call.
 * Gallery and camera results arrive in onActivityResult and are handed back to the view model.
 */
package me.jallavo.order.ui.cancel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cancelorder.CancelEvent
import app.cancelorder.CancelOrderFragmentArgs
import app.cancelorder.CancelOrderFragmentBase
import cancellation.CancelRequest.Target.ORDER_ITEM
import cancellation.CancelRequest.Target.SHIPMENT
import me.jallavo.design.listutil.CheckableListAdapter
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.order.databinding.FragmentOrderCancelOrderBinding
import app.product.ProductCardHelper
import clicks.RefundSheet
import app.sheet.ImagePickerSheet
import app.ui.listeners.JallavoSnackbar

class CancelOrderFragment : CancelOrderFragmentBase(R.layout.fragment_order_cancel_order) {
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentOrderCancelOrderBinding::class.java)::bind)
    val viewModel by viewModels<CancelViewModel>()
    private val args by navArgs<CancelOrderFragmentArgs>()
    /**
     * Every activity result goes to both helpers. A gallery pick delivers a uri to setImageUri,
     * while a camera capture only calls onPhotoTaken, because the target uri was already given to
     * the camera intent from the OpenCamera event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ProductCardHelper.onPickImageResult(requestCode, resultCode, data, onError = null, onPicked = {
            viewModel.setImageUri(it)
        })
        ProductCardHelper.onCameraResult(
            requestCode,
            resultCode,
            data,
            onImageCaptured = null,
            onCaptured = {
                viewModel.onPhotoTaken()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.onBackClickListener = { navigateBack() }
            toolbar.setTitle(args.toolbar)
            title.setText(args.title)
            cancel.setOnClickListener { viewModel.onCancelButtonClick() }
            close.setOnClickListener { navigateBack() }
            mealsImage.setOnClickListener {
                viewModel.onAttachPhoto()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and restarts on return, so the
            // latest state is drawn again after the screen comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.apply {
                        // Confirming is possible only once a reason has been checked; removeReason
                        // is expected to make reasonAll null again.
                        cancel.isEnabled = state.reasonAll != null
                        cancel.setLoading(state.confirmButtonLoading)
                        // Update image
                        val selectedImage = state.selectedImage
                        // A null image, for example after resetImageState from the picker's remove
                        // option, clears the photo slot.
                        if (selectedImage != null) {
                            mealsImage.setImage(selectedImage)
                        } else {
                            mealsImage.clearImage()
                        }
                    }
                }
            }
        }
        // Events are collected in their own coroutine so that handling an event never waits on
        // state rendering.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is CancelEvent.ShowResultFragment -> {
                            // Success and failure lead to the same result destination and differ
                            // only in the bundle. The keys title, description and imageResId must
                            // match what that destination reads.
                            if (event.result) {
                                findNavController().navigate(
                                    R.id.action_cancelOrderFragment_to_orderActionsResultFragment,
                                    Bundle().apply {
                                        putString("title", this@CancelOrderFragment.getString(R.string.cancellation_done))
                                        putString("description", this@CancelOrderFragment.getString(R.string.refund_process))
                                        putInt("imageResId", R.drawable.ic_payment_successful)
                                    }
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_cancelOrderFragment_to_orderActionsResultFragment,
                                    Bundle().apply {
                                        putString("title", this@CancelOrderFragment.getString(R.string.cancellation_failed))
                                        // On failure the description is the message carried by the
                                        // event rather than a fixed string.
                                        putString("description", event.message)
                                        putInt("imageResId", R.drawable.ic_payment_failed)
                                    }
                                )
                            }
                        }
                        is CancelEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, event.message, event.type).show()
                        }
                        is CancelEvent.OpenRefundSheet -> {
                            RefundSheet().apply {
                                // RefundSheet gets the refund type from the view model under
                                // "refund_type_key".
                                arguments = Bundle().apply { putParcelable("refund_type_key", event.refundType) }
                                show(this@CancelOrderFragment.parentFragmentManager, "")
                            }
                        }

                        is CancelEvent.OpenAvatarMenuSheet -> {
                            ImagePickerSheet().apply {
                                // The event's showRemoveOption is passed to the sheet under
                                // "remove_photo".
                                arguments = Bundle().apply { putBoolean("remove_photo", event.showRemoveOption) }
                                // Each picker callback dismisses the sheet before acting.
                                onGalleryClick = {
                                    dismiss()
                                    openGallery()
                                }
                                onCameraClick = {
                                    dismiss()
                                    openCamera()
                                }
                                onRemoveClick = {
                                    dismiss()
                                    viewModel.resetImageState()
                                }
                                show(this@CancelOrderFragment.parentFragmentManager, null)
                            }
                        }
                        is CancelEvent.OpenCamera -> {
                            // The camera writes its capture to the uri supplied by the view model
                            // in the event.
                            ProductCardHelper.startCameraIntent(this@CancelOrderFragment, event.uri)
                        }
                        is CancelEvent.Dismiss -> {
                            // Uses the same request code 111112 as openGallery, so its result
                            // takes the same gallery path in onActivityResult.
                            val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
                            startActivityForResult(intent, 111112)
                        }
                    }
                }
            }
        }
        // Fires when the refund sheet posts under "refund_sheet". getInt returns 0 if "refund_int"
        // is missing, and that 0 is then passed on as the refund value.
        setFragmentResultListener("refund_sheet") { _, bundle ->
            val refundInt = bundle.getInt("refund_int")
            // A cancelType of exactly 1 means a single order item. Any other value, for example 2
            // or 0, cancels the shipment.
            val cancelTarget = if (args.cancelType == 1) {
                ORDER_ITEM
            } else {
                SHIPMENT
            }
            when (cancelTarget) {
                ORDER_ITEM -> {
                    // The free-text description field is sent as the custom reason together with
                    // the selected refund value.
                    viewModel.cancelOrderItem(
                        orderItemId = FID(args.orderItemId),
                        reasonCustom = binding.description.text,
                        refundInt
                    )
                }

                else -> {
                    // A shipment cancel still sends the order item id alongside the shipment id.
                    viewModel.cancelOrderShipment(
                        shipmentId = FID(args.shipmentId),
                        reasonCustom = binding.description.text,
                        refundInt,
                        orderItemId = FID(args.orderItemId)
                    )
                }
            }
        }
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
        }
        // The four reasons are fixed rows with string ids "0" to "3". Single selection lets only
        // one reason be checked at a time.
        val adapter = CheckableListAdapter(
            items = listOf(
                CheckableItemRow(
                    id = 0.toString(),
                    title = getString(R.string.cancellation_i_will_not_be_home)
                ),
                CheckableItemRow(
                    id = 1.toString(),
                    title = getString(R.string.cancellation_meals_not_meeting_expectations)
                ),
                CheckableItemRow(
                    id = 2.toString(),
                    title = getString(R.string.cancellation_order_created_by_accident)
                ),
                CheckableItemRow(
                    id = 3.toString(),
                    title = getString(R.string.other)
                )
            ),
            singleSelection = true
        )
        binding.recycler.adapter = adapter
        // Checking a row passes its id, for example "2" for an accidental order, to setReason.
        // Unchecking calls removeReason, which turns the confirm button off through the state.
        adapter.onItemChecked = { id, isSelected ->
            if (isSelected) {
                viewModel.setReason(id)
            } else {
                viewModel.removeReason()
            }
        }
    }

    /**
     * GET_CONTENT limited to images, with request code 111112 so the result reaches
     * onPickImageResult.
     */
    private fun openGallery() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "image/*"
        startActivityForResult(intent, 111112)
    }

    /**
     * Only tells the view model. The camera intent is started later, in the OpenCamera event
     * handler, with the uri that event carries.
     */
    private fun openCamera() {
        viewModel.onPhotoIntentReady()
    }
}
