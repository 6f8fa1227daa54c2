/*
 * Holds a file's content string and format parsed from a response, with FIELDS listing the three
 * fields in the order fromResponse reads them.
 */
package app.fragments

import api.request.FileFormat
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class FileBase64Fragment(
    val __typename: String,
    val content: String,
    val extension: FileFormat,
) {
    companion object DEFAULT {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("Content", "Content", null, false, null),
            ResponseField.forEnum("Extension", "Extension", null, false, null)
        )

        fun fromResponse(reader: ResponseReader): FileBase64Fragment {
            val __typename = reader.readString(FIELDS[0])!!
            val content = reader.readString(FIELDS[1])!!
            // The enum arrives as its raw string; any null among the three fields throws
            // NullPointerException via !!.
            val extension = reader.readString(FIELDS[2])!!
            return FileBase64Fragment(
                __typename = __typename,
                content = content,
                extension = FileFormat.values().find { it.rawValue == extension } ?: FileFormat.UNKNOWN__
            )
        }
    }
}
