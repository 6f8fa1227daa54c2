package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PhoneReader : Function1<ResponseReader, PhonesFragment.DeliveryStatusHolder> {
    override fun invoke(reader: ResponseReader): PhonesFragment.DeliveryStatusHolder {
        // A required typename plus a fragment object read with
        // DeliveryStatusDisplayFragmentMapper; a null from either read throws
        // NullPointerException.
        return PhonesFragment.DeliveryStatusHolder((reader.readString(PhonesFragment.DeliveryStatusHolder.FIELDS[0])!!), PhonesFragment.DeliveryStatusHolder.Fragments((reader.readObject(PhonesFragment.DeliveryStatusHolder.Fragments.FIELDS[0], DeliveryStatusDisplayFragmentMapper))!!))
    }
}
