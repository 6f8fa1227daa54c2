package app.home.ui

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestManager

class ImageViewDataBinder<T : EpoxyModel<*>>(
  val value: Function3<RequestManager, T, ViewData<*>, Any?>
) : Function3<T, GlidePreloadRequestHolder, ViewData<*>, Unit> {
  override fun invoke(model: T, target: GlidePreloadRequestHolder, viewData: ViewData<*>) {
    val requestBuilder = GlideRequestBuilder(this, model, viewData)
    // The holder sizes the request from viewData, adds a transformation for the view's scale
    // type when none is set yet, and starts it.
    target.startRequest(viewData, requestBuilder)
  }
}
