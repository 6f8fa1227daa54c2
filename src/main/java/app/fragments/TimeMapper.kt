package app.fragments

import api.request.CustomType
import r2.ResponseReader

/**
 * Reads one list element as the TIME custom scalar, returned untyped as Any.
 */
object TimeMapper: (ResponseReader.ListItemReader) -> Any {
    override fun invoke(reader: ResponseReader.ListItemReader): Any =
            reader.readCustomType<Any>(CustomType.TIME)
}
