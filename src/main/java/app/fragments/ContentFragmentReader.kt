/*
 * Wraps AddressFragment.fromResponse as a function object from a ResponseReader to the parsed
 * AddressFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ContentFragmentReader : Function1<ResponseReader, AddressFragment> {
    override fun invoke(reader: ResponseReader): AddressFragment = AddressFragment.fromResponse(reader)
}
