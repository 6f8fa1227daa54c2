/*
 * Wraps OrderFragment.invoke as a stateless function object that can be passed wherever a reader
 * mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SimpleFragmentReader : (ResponseReader) -> OrderFragment {
    override fun invoke(reader: ResponseReader): OrderFragment {
        return OrderFragment.invoke(reader)
    }
}
