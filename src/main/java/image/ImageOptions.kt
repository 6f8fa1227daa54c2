package image

/** The encoding an image is asked for in. */
enum class ImageFormat { WEBP }

/** The size an image is asked for in; Original leaves the link's own size. */
enum class ImageSize { Original }

/** How an image link asks for its picture. */
class ImageOptions(val format: ImageFormat)
