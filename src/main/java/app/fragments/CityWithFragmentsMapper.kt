package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one district of a city: its typename, then its DistrictFragment from the same object.
 */
object CityWithFragmentsMapper : Function1<ResponseReader, CityFragment.District2> {
    override fun invoke(reader: ResponseReader): CityFragment.District2 = CityFragment.District2(
        reader.readString(CityFragment.District2.FIELDS[0])!!,
        CityFragment.District2.Fragments(
            reader.readFragment(CityFragment.District2.Fragments.FIELDS[0]) { DistrictFragment(it) }!!
        )
    )
}
