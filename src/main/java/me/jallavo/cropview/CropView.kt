/*
 * Wraps a CropImageView in a FrameLayout, set up for a fixed square oval crop, and passes image
 * loading, rotation, flipping, clearing and the crop result through to it. Zoom is the crop
 * window's size in image pixels along one side. That side is picked by comparing the image's width
 * and height, or customWidth and customHeight when set. setZoom grows or shrinks the crop rect
 * evenly to reach a requested size. The zoom getters throw while the image view has no image rect.
 */
package me.jallavo.cropview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.canhub.cropper.CropImageView
import com.fedshi.res.R
import app.cropper.CroppedImage
import app.cropper.CropViewFactory
import java.io.File

@SuppressLint("RestrictedApi")
class CropView constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, R.attr.CropViewStyle) {

    /**
     * The factory builds the CropImageView on first access, and every later access returns that
     * same instance.
     */
    private val cropImageHolder = lazy(CropViewFactory(context))

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CropView,
            R.attr.CropViewStyle,
            R.style.Widget_CropVIew
        ).recycle()

        cropImageView.isAutoZoomEnabled = true
        cropImageView.cropShape = CropImageView.CropShape.OVAL
        cropImageView.guidelines = CropImageView.Guidelines.OFF
        cropImageView.setAspectRatio(1, 1)
        cropImageView.setFixedAspectRatio(true)
        cropImageView.setMinCropResultSize(0, 0)
        cropImageView.setRotation(0f)
        // The listener is read when each asynchronous URI load completes and the callback's
        // arguments are ignored, so it can be assigned after construction.
        cropImageView.setOnSetImageUriCompleteListener { _, _, _ -> onImageLoadedListener?.invoke() }
        addView(cropImageView)
    }

    private val cropImageView: CropImageView
        get() = cropImageHolder.value

    var onImageLoadedListener: (() -> Unit)? = null

    fun setImage(path: String) {
        val imageUri = Uri.fromFile(File(path))
        cropImageView.setImageUriAsync(imageUri)
    }

    fun setImage(file: File) {
        val imageUri = Uri.fromFile(file)
        cropImageView.setImageUriAsync(imageUri)
    }

    fun setImage(bitmap: Bitmap) {
        cropImageView.setImageBitmap(bitmap)
    }

    fun setImage(uri: Uri) {
        cropImageView.setImageUriAsync(uri)
    }

    fun rotateLeft() {
        cropImageView.rotateImage(-90)
    }

    fun rotateImage(degrees: Int) {
        cropImageView.rotateImage(degrees)
    }

    fun flipImageVertically() {
        cropImageView.flipImageVertically()
    }

    val croppedImage: CroppedImage?
        get() = CroppedImage(
            cropImageView.croppedImage,
            cropImageView.imageUri,
            cropImageView.cropRect,
            cropImageView.rotation,
            cropImageView.cropShape
        )

    fun clearImage() {
        cropImageView.clearImage()
    }

    /**
     * Uses customWidth unless it is -1, otherwise the whole image rect's width. For example, a
     * rect from 0 to 800 gives 800, and a customWidth of 500 gives 500. checkNotNull runs first,
     * so a missing image rect throws IllegalStateException even when customWidth is set.
     */
    private val distBetweenMinMaxZoomOnWidth: Int
        get() {
            val rekt = checkNotNull(cropImageView.wholeImageRect) { "wholeImageRect is null!" }
            var dist = 0
            dist += if (customWidth == -1) {
                rekt.right - rekt.left
            } else customWidth
            return dist
        }

    private val distBetweenMinMaxZoomOnHeight: Int
        get() {
            val rekt = checkNotNull(cropImageView.wholeImageRect) { "wholeImageRect is null!" }
            var dist = 0
            dist += if (customHeight == -1) {
                rekt.bottom - rekt.top
            } else customHeight
            return dist
        }

    // Size of the current crop window along the image's shorter side.
    val currentZoom: Int
        get() {
            val curRekt = checkNotNull(cropImageView.cropRect) { "wholeImageRect is null!" }

            // The narrower side wins, and a tie takes the height branch. For example, an 800 by
            // 1200 image with a 400 by 380 crop rect returns 400, the rect's width.
            return if (distBetweenMinMaxZoomOnWidth < distBetweenMinMaxZoomOnHeight)
                curRekt.right - curRekt.left
            else
                curRekt.bottom - curRekt.top
        }

    fun setZoom(value: Int) {
        cropImageView.isAutoZoomEnabled = false

        val curRekt = cropImageView.cropRect ?: return

        val increment: Int

        if (distBetweenMinMaxZoomOnWidth < distBetweenMinMaxZoomOnHeight) {
            // Half the gap between the requested size and the current side is applied to every
            // edge, truncated toward zero. For example, a side of 400 with value 600 gives 100 and
            // a 600-wide rect. Value 401 gives 0 and no change. Value 300 gives -50 and shrinks
            // the side to 300.
            increment = ((value - (curRekt.right - curRekt.left)) / 2.0).toInt()
        }
        else {
            increment = ((value - (curRekt.bottom - curRekt.top)) / 2.0).toInt()
        }

        // All four edges move by the same amount, so the rect keeps its center and a square stays
        // square.
        cropImageView.cropRect =
            Rect(
            curRekt.left - increment,
            curRekt.top - increment,
            curRekt.right + increment,
            curRekt.bottom + increment)

        cropImageView.isAutoZoomEnabled = true
    }

    val maxZoom: Int
        get() {
            if (distBetweenMinMaxZoomOnWidth < distBetweenMinMaxZoomOnHeight) {
                val rekt = checkNotNull(cropImageView.wholeImageRect) { "wholeImageRect is null!" }
                return if (customWidth != -1)
                    customWidth
                else
                    rekt.right - rekt.left
            }
            else {
                val rekt = checkNotNull(cropImageView.wholeImageRect) { "wholeImageRect is null!" }
                return if (customHeight != -1)
                    customHeight
                else
                    rekt.bottom - rekt.top
            }
        }

    /**
     * Always equals maxZoom, because both take the narrower of the two distances, and on a tie the
     * two are equal.
     */
    val minSide: Int
        get() = Math.min(distBetweenMinMaxZoomOnWidth, distBetweenMinMaxZoomOnHeight)

    // Both distances are still read, so a missing image rect throws; the result is always zero.
    val minZoom: Int
        get() {
            distBetweenMinMaxZoomOnWidth
            distBetweenMinMaxZoomOnHeight
            return 0
        }

    /**
     * -1 means no override, so the zoom distances fall back to the image rect; any other value, 0
     * included, replaces that side's length.
     */
    var customWidth: Int = -1
    var customHeight: Int = -1

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
