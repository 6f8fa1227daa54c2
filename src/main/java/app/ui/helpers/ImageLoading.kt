package app.ui.helpers

import android.widget.ImageView
import com.bumptech.glide.Glide

/** How an image is fetched and fitted into its view. */
enum class ImageOptions(val maxSizePx: Int) {
    /** Full size, cropped to fill the view. */
    Default(0),

    /** A small preview, cropped to fill the view. */
    Thumbnail(200),

    /** A promotion banner, cropped to fill the view. */
    PromotionImage(0),
}

/** Loads the picture at [url] into this view as [options] says; an empty url clears it. */
fun ImageView.loadImage(url: String, options: ImageOptions) {
    var request = Glide.with(this).load(url.ifEmpty { null }).centerCrop()
    if (options.maxSizePx > 0) request = request.override(options.maxSizePx)
    request.into(this)
}
