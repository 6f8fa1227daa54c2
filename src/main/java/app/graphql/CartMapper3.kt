/*
 * Exposes AddressFragment.invoke as a function object, usable wherever a fragment mapper is
 * expected.
 */
package app.graphql

import app.fragments.AddressFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CartMapper3 : (ResponseReader) -> AddressFragment {
    override fun invoke(reader: ResponseReader): AddressFragment {
        return AddressFragment.invoke(reader)
    }
}
