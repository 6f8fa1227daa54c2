/*
 * Produces a CartFragment by calling CartFragment with the given reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CartFragment

object ResultWithReasonReader : (ResponseReader) -> CartFragment {
    override fun invoke(reader: ResponseReader): CartFragment {
        return CartFragment(reader)
    }

}
