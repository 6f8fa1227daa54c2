/*
 * Reads one list element as a string and returns it typed as Any.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectValueMapper : Function1<ResponseReader.ListItemReader, Any> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any {
        return reader.readString()
    }
}
