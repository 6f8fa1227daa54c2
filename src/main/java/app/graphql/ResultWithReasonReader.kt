package app.graphql

import api.graphql.response.ResponseReader
import app.fragments.CartFragment

/**
 * The CartFragment constructor does all the field reads; this object only adapts it to the reader
 * function type.
 */
object ResultWithReasonReader : (ResponseReader) -> CartFragment {
    override fun invoke(reader: ResponseReader): CartFragment {
        return CartFragment(reader)
    }

}
