package app.graphql

import app.fragments.CityFragment
import app.graphql.GetCitiesQuery.GetCity
import app.graphql.GetCitiesQuery.GetCity.Fragments
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename first, then the CityFragment through CityFragmentMapper; the `!!` throws if the
 * fragment does not resolve.
 */
object GetCityReader : Function1<ResponseReader, GetCity> {
    override fun invoke(reader: ResponseReader): GetCity {
        val __typename = reader.readString(GetCity.FIELDS[0])!!
        val cityFragments = reader.readFragment<CityFragment>(
            GetCity.Fragments.FIELDS[0],
            { CityFragment.fromReader(it) }
        )!!
        return GetCity(
            __typename,
            Fragments(cityFragments)
        )
    }
}
