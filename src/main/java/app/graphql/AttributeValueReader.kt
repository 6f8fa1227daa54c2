/*
 * Exposes a function object that reads a CartResponseFragment by delegating to
 * CartResponseFragment.fromResponse.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CartResponseFragment

object AttributeValueReader : (ResponseReader) -> CartResponseFragment {
    override fun invoke(reader: ResponseReader): CartResponseFragment {
        return CartResponseFragment.fromResponse(reader)
    }
}
