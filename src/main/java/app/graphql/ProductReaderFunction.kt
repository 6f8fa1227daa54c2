package app.graphql

import app.fragments.VoucherFragment
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [VoucherFragment] from the given response reader. */
object ProductReaderFunction : Function1<Any?, Any?> {
    /**
     * Throws ClassCastException when given anything other than a ResponseReader.
     */
    override fun invoke(reader: Any?): Any? {
        return VoucherFragment.fromReader((reader as ResponseReader))
    }
}
