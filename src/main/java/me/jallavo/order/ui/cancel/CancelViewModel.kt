/*
 * Keeps the cancel screen's state in one MutableStateFlow and replaces it with a copy on each user
 * action: photo choice, cancel reason and image reset. Camera and refund lookups run as coroutine
 * objects launched in viewModelScope, so they end when the view model is cleared. The camera and
 * refund coroutines receive this view model itself. The attach-photo handler sends its menu event
 * through events wrapped in Consumable.
 */
package me.jallavo.order.ui.cancel

import app.cancelorder.CancelEvent
import app.cancelorder.CancelViewState
import app.download.CreateImageUriUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import android.net.Uri
import files.FileChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import shop.model.CancelOrderItemReason
import app.cancelorder.CancelCameraCoroutine
import app.cancelorder.CancelOrderItemCoroutine
import app.cancelorder.CancelOrderShipmentCoroutine
import app.cancelorder.CancelRefundCoroutine
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import me.jallavo.bases.ResourceProvider
import order.usecase.CancelOrderItemUsecase
import order.usecase.CancelOrderShipmentUsecase
import order.usecase.GetOrderItemRefundTypeUsecase
import order.usecase.GetOrderShipmentRefundTypeUsecase

class CancelViewModel(
    store: Store<AppState>,
    val cancelUseCase: CancelOrderItemUsecase,
    val cancelOrderShipmentUsecase: CancelOrderShipmentUsecase,
    val getOrderItemRefundTypeUsecase: GetOrderItemRefundTypeUsecase,
    var getOrderShipmentRefundTypeUsecase: GetOrderShipmentRefundTypeUsecase,
    val createImageUriUseCase: CreateImageUriUseCase,
    val stringLoader: ResourceProvider,
    val fileChecker: FileChecker,
    private val args: SavedStateHandle,
) : StoreListener<CancelEvent>(store) {

    /**
     * Every handler below writes back a copy of the current value with one field changed, leaving
     * the other fields as they were.
     */
    val state = MutableStateFlow(CancelViewState())

    fun setImageUri(uri: Uri) {
        state.value = state.value.copy(selectedImage = uri)
    }

    /** The camera wrote the photo to the URI it was handed. */
    fun onPhotoTaken() {
        // Copies whatever tempFullImageUri holds at this moment, so the temporary URI has to be
        // set before the camera runs.
        state.value = state.value.copy(selectedImage = state.value.tempFullImageUri)
    }

    fun resetImageState() {
        state.value = state.value.copy(selectedImage = null)
    }

    fun onAttachPhoto() {
        // The remove option shows only when an image is already selected.
        events.send(Consumable(CancelEvent.OpenAvatarMenuSheet(showRemoveOption = state.value.selectedImage != null)))
    }

    fun onPhotoIntentReady() {
        viewModelScope.launch { CancelCameraCoroutine(this@CancelViewModel)() }
    }

    /** Row ids 0, 1 and 2 are the fixed reasons; any other row is OTHER. */
    fun setReason(id: String) {
        // A non-numeric id makes toInt throw NumberFormatException instead of falling through to
        // OTHER.
        val reason = when (id.toInt()) {
            0 -> CancelOrderItemReason.CancelReason.I_WILL_NOT_BE_HOME
            1 -> CancelOrderItemReason.CancelReason.MEALS_NOT_MEETING_EXPECTATIONS
            2 -> CancelOrderItemReason.CancelReason.ORDER_CREATED_BY_ACCIDENT
            else -> CancelOrderItemReason.CancelReason.OTHER
        }
        state.value = state.value.copy(reasonAll = reason)
    }

    fun removeReason() {
        state.value = state.value.copy(reasonAll = null)
    }

    /**
     * Asks which refunds the cancellation allows (the screen's arguments: cancel type 1 is one order
     * item, any other a shipment), then the refund sheet opens.
     */
    fun onCancelButtonClick() {
        // A missing cancelType reads as null, which is not 1, so the shipment path is taken.
        val item = args.get<Int>("cancelType") == 1
        // A missing id becomes an FID built from an empty string rather than null.
        val shipmentId = FID(args.get<String>("shipmentId").orEmpty())
        val orderItemId = FID(args.get<String>("orderItemId").orEmpty())
        // The type is passed on as 1 for an item and 0 otherwise, so a stored 2 arrives as 0.
        viewModelScope.launch { CancelRefundCoroutine(this@CancelViewModel, if (item) 1 else 0, shipmentId, orderItemId)() }
    }

    /**
     * The reason text and refund number are passed on as given, with no check here.
     */
    fun cancelOrderItem(orderItemId: FID, reasonCustom: String, refundInt: Int) {
        viewModelScope.launch { CancelOrderItemCoroutine(orderItemId, reasonCustom, refundInt) }
    }

    fun cancelOrderShipment(shipmentId: FID, reasonCustom: String, refundInt: Int, orderItemId: FID) {
        viewModelScope.launch { CancelOrderShipmentCoroutine(shipmentId, reasonCustom, refundInt, orderItemId) }
    }

}
