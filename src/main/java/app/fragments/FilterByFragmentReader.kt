package app.fragments

import kotlin.jvm.internal.Lambda
import r2.ResponseReader

/**
 * A stateless singleton: each call hands the reader to CartFragment.fromResponse.
 */
object ReadCartItem : Lambda<CartFragment>(1), Function1<ResponseReader, CartFragment> {
    override fun invoke(reader: ResponseReader): CartFragment {
        return CartFragment.fromResponse(reader)
    }
}
