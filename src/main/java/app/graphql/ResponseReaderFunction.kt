package app.graphql

import app.fragments.DiscountItemReader
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list entry as an object with [DiscountItemReader]. */
object ResponseReaderFunction : Function1<Any?, Any?> {
    /**
     * Throws ClassCastException when given anything other than a ListItemReader.
     */
    override fun invoke(reader: Any?): Any? {
        return (reader as ResponseReader.ListItemReader).readObject(DiscountItemReader)
    }
}
