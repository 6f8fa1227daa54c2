/*
 * Maps a ResponseReader to a Version by reading strings and custom scalars from the eight
 * Version.FIELDS entries in index order, which must match the Version constructor's parameter
 * order.
 */
package app.graphql

import app.fragments.Version
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VersionMapper : (ResponseReader) -> Version {
    override fun invoke(reader: ResponseReader): Version {
        val fields = Version.FIELDS
        // Entries 2, 5 and 7 may be null, while the !! on 0, 1, 3, 4 and 6 throws
        // NullPointerException when they are null.
        return Version(
            reader.readString(fields[0])!!,
            reader.readString(fields[1])!!,
            reader.readCustomType(fields[2] as ResponseField.CustomTypeField),
            reader.readCustomType(fields[3] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[4])!!,
            reader.readCustomType(fields[5] as ResponseField.CustomTypeField),
            reader.readString(fields[6])!!,
            reader.readCustomType(fields[7] as ResponseField.CustomTypeField)
        )
    }
}
