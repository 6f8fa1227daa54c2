/*
 * Wraps ProductCardFragment.invoke as a stateless function object that can be passed wherever a
 * reader mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DeserializerLambda : (ResponseReader) -> ProductCardFragment {
    override fun invoke(reader: ResponseReader): ProductCardFragment {
        return ProductCardFragment.invoke(reader)
    }
}
