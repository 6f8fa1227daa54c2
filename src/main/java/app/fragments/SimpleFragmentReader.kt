package app.fragments

import r2.ResponseReader

/**
 * Wraps OrderFragment.fromReader as a reader function. It is stateless.
 */
object SimpleFragmentReader : (ResponseReader) -> OrderFragment {
    override fun invoke(reader: ResponseReader): OrderFragment {
        return OrderFragment.fromReader(reader)
    }
}
