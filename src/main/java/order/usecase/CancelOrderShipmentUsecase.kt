/*
 * Cancels some items of one shipment on the IO dispatcher. An optional photo is uploaded first,
 * under the same image category used for single-item cancellation. Its file id is placed in the
 * cancel reason, which the repository receives together with the shipment id, refund method and
 * item ids. The call returns the approval status.
 */
package order.usecase

import android.net.Uri
import app.user.usecase.UploadImageUsecase
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.ApprovalStatus
import shop.model.CancelOrderItemReason
import shop.model.ImageType

class CancelOrderShipmentUsecase(val repository: OrderRepository,
                                 private val uploader: UploadImageUsecase,
                                 dispatchers: AppCoroutineDispatchers) :
        UseCase<CancelOrderShipmentUsecase.CancelOrderShipmentParams, ApprovalStatus>(dispatchers.io) {

    override suspend fun doWork(params: CancelOrderShipmentParams): ApprovalStatus {

        // Stays null when no image is attached, leaving the reason without an image.
        var imageId: ULong? = null

        if (params.imageUri != null) {
            // Runs before the reason is built, since the reason needs the returned file id.
            val imageFileId = uploader.execute(UploadImageUsecase.Params(fileUri = params.imageUri,
                    category = ImageType.CANCEL_ORDER_ITEM_IMAGES,
                    mimeType = "image/jpeg"))
                    .getOrThrow()
            imageId = imageFileId.id

        }

        val reason = CancelOrderItemReason(
                reason = params.detail,
                image = imageId,
                description = params.description

        )
        // itemIds selects which items of the shipment are cancelled.
        return repository.cancelOrderShipment(params.shipmentId, reason, params.extras, params.itemIds).getOrThrow()


    }

    /**
     * shipmentId, extras and itemIds are var, so they can be changed after construction and before
     * execution.
     */
    class CancelOrderShipmentParams(
            var shipmentId: FID,
            val detail: CancelOrderItemReason.CancelReason,
            val imageUri: Uri?,
            val description: String,
            var extras: CancelOrderItemReason.RefundMethod,
            var itemIds: List<FID>
    )
}
