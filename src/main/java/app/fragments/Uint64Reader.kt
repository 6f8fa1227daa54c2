/*
 * Reads one list item as the UINT64 custom scalar and returns it untyped as Any.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader

object Uint64Reader : Function1<ResponseReader.ListItemReader, Any> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any = reader.readCustomType(
        ScalarType.UINT64
    )
}
