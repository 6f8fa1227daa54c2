/*
 * Exposes DiscountFragment.invoke as a function object, so it can be passed wherever a fragment
 * mapper is expected.
 */
package app.graphql

import app.fragments.DiscountFragment
import com.apollographql.apollo.api.internal.ResponseReader

object AddressMapper3 : (ResponseReader) -> DiscountFragment {
    override fun invoke(reader: ResponseReader): DiscountFragment {
        return DiscountFragment.invoke(reader)
    }
}
