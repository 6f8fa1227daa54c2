/*
 * Reads a single list item with the FID scalar type and returns the resulting FID value to the
 * caller.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

object ReadFidValue : Function1<ResponseReader.ListItemReader, FID> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): FID {
        return reader.readCustomType<FID>(ScalarType.FID)
    }
}
