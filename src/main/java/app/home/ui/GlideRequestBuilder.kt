package app.home.ui

import app.preload.ImageViewData
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlideRequestBuilder<T : EpoxyModel<*>>(
  private val binder: ImageViewDataBinder<T>,
  private val model: T,
  private val viewData: ImageViewData
) : Function1<RequestManager, RequestBuilder<*>?> {
  /**
   * Delegates to the binder's function; a non-null result that is not a RequestBuilder fails the
   * cast.
   */
  override fun invoke(requestManager: RequestManager): RequestBuilder<*>? {
    return binder.value.invoke(requestManager, model, viewData) as RequestBuilder<*>?
  }
}
