package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.FileUpload

/**
 * Category is sent as its raw enum value alongside the uploaded image.
 */
data class UploadImageRequest(val image: FileUpload, val category: ImageType) : InputType {
    override fun marshaller() = UploadImageRequestWriter(this)
}
