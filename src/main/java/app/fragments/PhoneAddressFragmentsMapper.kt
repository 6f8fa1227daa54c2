package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes the reader straight to AddressFragment.fromResponse for use in readFragment.
 */
object PhoneAddressFragmentsMapper : Function1<ResponseReader, AddressFragment> {
    override fun invoke(reader: ResponseReader): AddressFragment {
        return AddressFragment.fromResponse(reader)
    }
}
