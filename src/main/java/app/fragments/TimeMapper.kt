/*
 * Reads one list element as a TIME custom scalar, for list reads that take a list-item mapper.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader

object TimeMapper: (ResponseReader.ListItemReader) -> Any {
    override fun invoke(reader: ResponseReader.ListItemReader): Any =
            reader.readCustomType<Any>(ScalarType.TIME)
}
