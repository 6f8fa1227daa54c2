package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BillingAddressReader : Function1<ResponseReader.ListItemReader, BillingAddressesFragment.BillingAddressFragmentHolder> {
    override fun invoke(reader: ResponseReader.ListItemReader): BillingAddressesFragment.BillingAddressFragmentHolder {
        // Reads one list element as an object, handing its fields to BillingAddressMapper.
        return (reader.readObject(BillingAddressMapper))
    }
}
