/*
 * Writes the avatar ID as a UINT64 custom scalar and the ID type as its label string, always
 * writing both fields.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EditUserAvatarWriter(private val request: EditUserAvatar) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("ID", ScalarType.UINT64, request.iD)
        writer.writeString("IDType", request.iDType.label)
    }
}
