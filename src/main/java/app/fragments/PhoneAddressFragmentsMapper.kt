package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passes the reader straight to PhoneAddressFragment.fromResponse for use in readObject.
 */
object PhoneAddressFragmentsMapper : Function1<ResponseReader, PhoneAddressFragment> {
    override fun invoke(reader: ResponseReader): PhoneAddressFragment {
        return PhoneAddressFragment.fromResponse(reader)
    }
}
