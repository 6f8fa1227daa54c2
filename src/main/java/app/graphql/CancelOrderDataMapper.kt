/*
 * Reads one list element as a reselling price object by handing it to ResellingPriceMapper, so it
 * can serve as the per-item callback that a list read expects.
 */
package app.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns what reader.a yields with ResellingPriceMapper, null included.
 */
object CancelOrderDataMapper : Lambda<SetResellingPricesMutation.ResellingPrice?>(1), Function1<ResponseReader.ListItemReader, SetResellingPricesMutation.ResellingPrice?> {
    override fun invoke(reader: ResponseReader.ListItemReader): SetResellingPricesMutation.ResellingPrice? =
        reader.readObject(ResellingPriceMapper)
}
