/*
 * Exposes CartFragment.invoke as a Function1 object, adding no reading logic of its own.
 */
package app.graphql

import app.fragments.CartFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DocumentResponseMapper : Function1<ResponseReader, CartFragment> {
    override fun invoke(reader: ResponseReader): CartFragment {
        return CartFragment.invoke(reader)
    }
}
