package app.home.ui

import app.images.createImageLinkFromTemplate
import app.images.ImageOptions
import app.images.ImageSize
import com.airbnb.epoxy.preload.ViewData
import app.ui.ResellerProductModel_
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ProductImageRequest : Function3<RequestManager, ResellerProductModel_, ViewData<*>, Any> {
  override fun invoke(requestManager: RequestManager, epoxyModel: ResellerProductModel_, viewData: ViewData<*>): Any {
    // A missing product or image becomes an empty string for the link template.
    val image = epoxyModel.product()?.image
    val file = requestManager.run {
      load(
        createImageLinkFromTemplate(
          viewData.width,
          image.orEmpty(),
          ImageSize.Small,
          ImageOptions()
        )
      )
    }
    // DiskCacheStrategy.ALL caches both the source data and the transformed image on disk.
    val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
    return file.apply(options)
  }
}
