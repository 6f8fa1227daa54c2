package app.home.ui

import android.widget.ImageView
import app.preload.ImageViewData
import app.preload.ScaleTypeMetadata
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.g0_2
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class ImageViewDataBinder<T : EpoxyModel<*>>(
  val value: Function3<RequestManager, T, ImageViewData, Any?>
) : Function3<T, g0_2, ImageViewData, Unit> {
  override fun invoke(model: T, target: g0_2, viewData: ImageViewData) {
    val requestBuilder = GlideRequestBuilder(this, model, viewData)
    target.n = viewData.width
    target.o = viewData.height
    g0_2.q.removeCallbacksAndMessages(target)
    var builder = requestBuilder.invoke(target.p) as RequestBuilder<Any>
    // Metadata that is missing or of another type leaves the request untransformed.
    val metadata = viewData.metadata as? ScaleTypeMetadata
    if (metadata != null) {
      val scaleType = metadata.scaleType
      // Only add a scale-type transformation when none is set yet and transformations are allowed
      if (scaleType != null && !builder.isTransformationSet && builder.isTransformationAllowed) {
        builder = when (scaleType) {
          // Each branch transforms a clone, so the builder returned by value is left unchanged.
          ImageView.ScaleType.CENTER_CROP -> builder.clone().optionalCenterCrop()
          ImageView.ScaleType.CENTER_INSIDE -> builder.clone().optionalCenterInside()
          ImageView.ScaleType.FIT_CENTER,
          ImageView.ScaleType.FIT_START,
          ImageView.ScaleType.FIT_END -> builder.clone().optionalFitCenter()

          // FIT_XY gets the same transformation as CENTER_INSIDE.
          ImageView.ScaleType.FIT_XY -> builder.clone().optionalCenterInside()
          else -> builder
        }
      }
    }
    // The request always starts, with or without an added transformation.
    builder.into(target)
  }
}
