package app.graphql

import app.fragments.CityFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one entry of the GetCities list: its typename and the CityFragment of the same object.
 */
object GetCityMapper : Function1<ResponseReader.ListItemReader, GetCitiesQuery.GetCity> {
    override fun invoke(item: ResponseReader.ListItemReader): GetCitiesQuery.GetCity = item.readObject { reader ->
        GetCitiesQuery.GetCity(
            reader.readString(GetCitiesQuery.GetCity.FIELDS[0])!!,
            GetCitiesQuery.GetCity.Fragments(
                reader.readFragment(GetCitiesQuery.GetCity.Fragments.FIELDS[0]) { CityFragment.fromReader(it) }!!
            )
        )
    }
}
