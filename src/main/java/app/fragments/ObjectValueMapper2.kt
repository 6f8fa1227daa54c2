/*
 * Reads one list element as a string, returned as Any; the body is the same as ObjectValueMapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectValueMapper2 : Function1<ResponseReader.ListItemReader, Any> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any {
        return reader.readString()
    }
}
