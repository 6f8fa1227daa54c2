/*
 * Reads an ImageView's scale type into preload metadata. Any other kind of view gives null.
 */
package app.home.ui

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.preload.ImageViewMetadata

object ScaleTypeExtractor : Function1<View, ImageViewMetadata?> {
  override fun invoke(view: View): ImageViewMetadata? {
    return if (view is ImageView) {
      ImageViewMetadata(view.scaleType)
    } else null
  }
}
