/*
 * Reads one list element through the FID custom scalar adapter and returns it as a non-null FID.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

object ReadFid : Function1<ResponseReader.ListItemReader, FID> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): FID {
        return reader.readCustomType<FID>(ScalarType.FID)
    }
}
