/*
 * Cancels one order item on the IO dispatcher. If a photo is attached, it is uploaded first and
 * its file id goes into the cancel reason. The reason and the chosen refund method are then sent
 * to the order repository, whose approval status is returned.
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

class CancelOrderItemUsecase(val repository: OrderRepository,
                             private val uploader: UploadImageUsecase,
                             dispatchers: AppCoroutineDispatchers) :
        UseCase<CancelOrderItemUsecase.CancelOrderItemParams, ApprovalStatus>(dispatchers.io) {

    override suspend fun doWork(params: CancelOrderItemParams): ApprovalStatus {

        // Stays null when no image is attached, so the reason then carries no image.
        var imageId: ULong? = null

        if (params.imageUri != null) {
            // The upload must finish before the reason is built, because the reason needs the
            // uploaded file id; category and mime type are fixed whatever the file is.
            val imageFileId = uploader.execute(UploadImageUsecase.Params(fileUri = params.imageUri,
                    category = ImageType.CANCEL_ORDER_ITEM_IMAGES,
                    mimeType = "image/jpeg"))
                    .getOrThrow()
            imageId = imageFileId.id

        }

        // Bundles the chosen cause, the uploaded image id (if any) and the free-text description.
        val reason = CancelOrderItemReason(
                reason = params.detail,
                image = imageId,
                description = params.description

        )
        // The refund method from extras is passed beside the reason for the given item id.
        return repository.cancelOrderItem(params.orderItemId, reason, params.extras).getOrThrow()


    }

    /**
     * A null imageUri skips the upload step entirely.
     */
    class CancelOrderItemParams(
            val orderItemId: FID,
            val detail: CancelOrderItemReason.CancelReason,
            val imageUri: Uri?,
            val description: String,
            val extras: CancelOrderItemReason.RefundMethod
    )
}
