/*
 * Holds one crop result: an optional bitmap, saved Uri, crop rectangle and shape, plus the
 * rotation angle.
 */
package app.cropper

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImageView

data class CroppedImage(
    val bitmap: Bitmap?,
    val bitmapSavedUri: Uri?,
    val cropRect: Rect?,
    val rotationAngle: Float,
    val cropShape: CropImageView.CropShape?,
)
