package app.graphql

import app.fragments.CartErrorFragment
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance usable as a one-argument function; every call delegates to
 * CartErrorFragment.fromResponse with the reader it gets.
 */
object CartResponseReader : Lambda<CartErrorFragment>(1), (r2.n_2) -> CartErrorFragment {
    override operator fun invoke(reader: r2.n_2): CartErrorFragment {
        return CartErrorFragment.fromResponse(reader)
    }
}
