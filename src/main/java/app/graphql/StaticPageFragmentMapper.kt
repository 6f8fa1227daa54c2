/*
 * Wraps AddressFragment.Companion.fromResponse as a function object that can be passed wherever a
 * reader-to-fragment function is expected.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

object StaticPageFragmentMapper : Function1<ResponseReader, AddressFragment> {
    override fun invoke(reader: ResponseReader): AddressFragment {
        return AddressFragment.Companion.fromResponse(reader)
    }
}
