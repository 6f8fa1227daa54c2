package app.images

import app.ui.helpers.ImageOptions

enum class ImageSize { Small }

/** Fills the width into a link template that has a `{width}` place; other links stay as they are. */
fun createImageLinkFromTemplate(width: Int, template: String, size: ImageSize, options: ImageOptions): String =
    template.replace("{width}", width.toString())
