package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter so readObject can take BillingAddressFragment.fromResponse as its mapper.
 */
object BillingAddressFragmentsMapper : Function1<ResponseReader, BillingAddressFragment> {
    override fun invoke(reader: ResponseReader): BillingAddressFragment {
        return BillingAddressFragment.fromResponse(reader)
    }
}
