package app.fragments

import r2.ResponseReader

/**
 * Exposes OrderFragment's companion invoke as a (ResponseReader) -> OrderFragment function.
 */
object FeeMapper: (ResponseReader) -> OrderFragment {
    override fun invoke(reader: ResponseReader) = OrderFragment.invoke(reader)
}
