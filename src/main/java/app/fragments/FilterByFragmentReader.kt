/*
 * Adapts CartFragment.invoke into a Function1 mapper object, passing the reader through unchanged
 * and returning its result.
 */
package app.fragments

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ReadCartItem : Lambda<CartFragment>(1), Function1<ResponseReader, CartFragment> {
    override fun invoke(reader: ResponseReader): CartFragment {
        return CartFragment.invoke(reader)
    }
}
