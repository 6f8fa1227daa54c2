package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BillingAddressMapper : Function1<ResponseReader, BillingAddressesFragment.BillingAddressFragmentHolder> {
    override fun invoke(reader: ResponseReader): BillingAddressesFragment.BillingAddressFragmentHolder {
        // Typename first, then the fragment object read with BillingAddressFragmentsMapper; both
        // are required, so a null from either read throws NullPointerException.
        return BillingAddressesFragment.BillingAddressFragmentHolder((reader.readString(
            BillingAddressesFragment.BillingAddressFragmentHolder.FIELDS[0])!!), BillingAddressesFragment.BillingAddressFragmentHolder.Fragments(
            (reader.readObject(BillingAddressesFragment.BillingAddressFragmentHolder.Fragments.FIELDS[0], BillingAddressFragmentsMapper)
            )!!))
    }
}
