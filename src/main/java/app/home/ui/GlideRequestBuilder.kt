package app.home.ui

import com.airbnb.epoxy.preload.ViewData
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlideRequestBuilder<T : EpoxyModel<*>>(
  private val binder: ImageViewDataBinder<T>,
  private val model: T,
  private val viewData: ViewData<*>
) : Function1<RequestManager, RequestBuilder<out Any>> {
  /**
   * Delegates to the binder's function; a result that is not a RequestBuilder fails the cast.
   */
  override fun invoke(requestManager: RequestManager): RequestBuilder<out Any> {
    return binder.value.invoke(requestManager, model, viewData) as RequestBuilder<out Any>
  }
}
