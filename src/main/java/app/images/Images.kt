package app.images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * How an image is requested. The stand-in backend serves plain URLs, so every option loads the
 * image as it is.
 */
class ImageOptions {
    companion object {
        @JvmField val Default = ImageOptions()
        @JvmField val defaultOptions = Default
        @JvmField val ImageOptionsDefaults = Default
        @JvmField val PromotionImage = Default
    }
}

enum class ImageSize { Small }

/** Fills the width into a link template that has a `{width}` place; other links stay as they are. */
fun createImageLinkFromTemplate(width: Int, template: String, size: ImageSize, options: ImageOptions): String =
    template.replace("{width}", width.toString())

/** Loads the image at [url] into this view; an empty url clears it. */
fun ImageView.loadImage(url: String, options: ImageOptions = ImageOptions.Default) {
    if (url.isEmpty()) setImageDrawable(null) else Glide.with(this).load(url).into(this)
}
