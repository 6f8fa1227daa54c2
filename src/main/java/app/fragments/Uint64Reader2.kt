/*
 * Reads each list element as a UINT64 custom scalar. A null element is returned as null rather
 * than throwing.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader

object Uint64Reader2 : (ResponseReader.ListItemReader) -> Any? {
    override fun invoke(listReader: ResponseReader.ListItemReader): Any? {
        return listReader.readCustomType<Any>(ScalarType.UINT64)
    }
}
