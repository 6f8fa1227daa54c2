package urls

import image.ImageOptions
import image.ImageSize

/** Fills a given width into a link template that has a `{width}` place; without a width the link stays as it is. */
fun buildImageUrl(width: Int?, template: String, size: ImageSize, options: ImageOptions): String =
    if (width == null) template else template.replace("{width}", width.toString())
