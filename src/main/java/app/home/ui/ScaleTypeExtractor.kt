package app.home.ui

import android.view.View
import android.widget.ImageView
import app.preload.ScaleTypeMetadata

/**
 * Views that are not an ImageView give null, so no scale-type metadata.
 */
object ScaleTypeExtractor : Function1<View, ScaleTypeMetadata?> {
  override fun invoke(view: View): ScaleTypeMetadata? {
    return if (view is ImageView) {
      ScaleTypeMetadata(view.scaleType)
    } else null
  }
}
