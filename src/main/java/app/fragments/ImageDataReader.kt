/*
 * Reads one list item as an object through PayoutFragmentOrderMapper and casts it to
 * PayoutFragment.Order, so a null item makes the cast throw.
 */
package app.fragments

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ImageDataReader : Lambda<PayoutFragment.Order>(1), Function1<ResponseReader.ListItemReader, PayoutFragment.Order> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PayoutFragmentOrderMapper) as PayoutFragment.Order
}
