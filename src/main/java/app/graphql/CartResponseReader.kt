/*
 * Wraps CartErrorFragment.fromReader as a one-argument function, so it can be passed where a
 * ResponseReader lambda is expected.
 */
package app.graphql

import app.fragments.CartErrorFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object CartResponseReader : Lambda<CartErrorFragment>(1), (ResponseReader) -> CartErrorFragment {
    override operator fun invoke(reader: ResponseReader): CartErrorFragment {
        return CartErrorFragment.fromReader(reader)
    }
}
