package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PhoneMapper2 : Function1<ResponseReader, PhonesFragment.PhoneFragmentHolder> {
    override fun invoke(reader: ResponseReader): PhonesFragment.PhoneFragmentHolder {
        // Same shape as BillingAddressMapper: a required typename plus a required fragment object
        // read through PhoneAddressFragmentsMapper.
        return PhonesFragment.PhoneFragmentHolder((reader.readString(PhonesFragment.PhoneFragmentHolder.FIELDS[0])!!), PhonesFragment.PhoneFragmentHolder.Fragments((reader.readObject(PhonesFragment.PhoneFragmentHolder.Fragments.FIELDS[0], PhoneAddressFragmentsMapper))!!))
    }
}
