/*
 * Writes the image as an UPLOAD custom scalar and the category as its raw enum string.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UploadImageRequestWriter(private val request: UploadImageRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The FileUpload object itself is handed to the writer, not its contents.
        writer.writeCustom("Image", ScalarType.UPLOAD, request.image)
        writer.writeString("Category", request.category.rawValue)
    }
}
