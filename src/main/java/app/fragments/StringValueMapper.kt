/*
 * Reads one list element as a non-null String, for use as a list-item mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object StringValueMapper : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}
