package app.graphql

import app.fragments.CityFragment
import app.graphql.GetCityQuery.GetCity
import app.graphql.GetCityQuery.GetCity.CityFragments
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename first, then the CityFragment through CardAddressMapper; the `!!` throws if the
 * fragment does not resolve.
 */
object TokenResponseMapper : Function1<ResponseReader, GetCity> {
    override fun invoke(reader: ResponseReader): GetCity {
        val __typename = reader.readString(GetCity.FIELDS[0])!!
        val cityFragments = reader.readFragment<CityFragment>(
            GetCity.CityFragments.FIELDS[0],
            CardAddressMapper
        )!!
        return GetCity(
            __typename,
            CityFragments(cityFragments)
        )
    }
}
