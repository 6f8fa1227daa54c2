/*
 * Builds a new CropImageView for the held context on each invocation, with -1 layout params so it
 * fills its parent in both dimensions.
 */
package app.cropper

import android.content.Context
import android.widget.FrameLayout
import com.canhub.cropper.CropImageView

class CropViewFactory(private val context: Context) : () -> CropImageView {
    override fun invoke(): CropImageView {
        return CropImageView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
        }
    }
}
