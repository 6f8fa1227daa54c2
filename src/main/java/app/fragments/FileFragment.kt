/*
 * Decodes one file entry from a GraphQL response into FileFragment, reading the fields in FIELDS
 * by position and converting the two enum fields from their raw strings. FIELDS and fromResponse
 * must stay in the same order, because fromResponse picks each entry by its index.
 */
package app.fragments

import api.request.ScalarType
import me.jallavo.bases.FileMetaData
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class FileFragment(
    val __typename: String,
    val iD: Any,
    val uRL: String,
    val category: `api`.`request`.ImageType,
    val iDType: `api`.`request`.CounterFileIdType,
    val meta: FileMetaData?
) {
    companion object {
        /**
         * ID and Meta are custom scalars, UINT64 and FILEMETADATA. Only Meta is marked optional,
         * which matches the one nullable property.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("URL", "URL", null, false, null),
                ResponseField.forEnum("Category", "Category", null, false, null),
                ResponseField.forEnum("IDType", "IDType", null, false, null),
                ResponseField.forCustomType("Meta", "Meta", null, true, ScalarType.FILEMETADATA, null)
        )

        fun fromResponse(reader: ResponseReader): FileFragment {
            val field0 = FIELDS[0]
            val __typename = reader.readString(field0)!!

            val field1 = FIELDS[1]
            val iD = reader.readCustomType<Any>(field1 as ResponseField.CustomTypeField)!!

            val field2 = FIELDS[2]
            val uRL = reader.readString(field2)!!

            val field3 = FIELDS[3]
            // Enum fields arrive as plain strings and are mapped to their enum types only when the
            // object is built below.
            val category = reader.readString(field3)!!

            val field4 = FIELDS[4]
            val iDType = reader.readString(field4)!!

            val field5 = FIELDS[5]
            // There is no !! here, so an absent Meta yields a null meta rather than an exception.
            val meta = reader.readCustomType<FileMetaData>(field5 as ResponseField.CustomTypeField)

            // Category is matched on rawValue but IDType is matched on label. A string that
            // matches no constant, such as an unrecognised category, becomes UNKNOWN__ instead of
            // failing.
            return FileFragment(
                    __typename = __typename,
                    iD = iD,
                    uRL = uRL,
                    category = `api`.`request`.ImageType.values().find { it.rawValue == category } ?: `api`.`request`.ImageType.UNKNOWN__,
                    iDType = `api`.`request`.CounterFileIdType.values().find { it.label == iDType } ?: `api`.`request`.CounterFileIdType.UNKNOWN__,
                    meta = meta
            )
        }
    }
}
