package api.request

import p2.Input
import p2.Upload

/**
 * Category is sent as its raw enum value alongside the uploaded image.
 */
data class UploadImageRequest(val image: Upload, val category: ImageType) : Input
