package app.graphql

import app.checkout.StringBuilderFactory
import app.fragments.CityFragment

/**
 * Takes no variables and returns every city together with its districts.
 */
class GetCitiesQuery : p2.o_2<GetCitiesQuery.Data, GetCitiesQuery.Data, p2.m_2.b_2> {
  // Operation id
  override fun c(): String = "4d88b520184ec6d348a8d4e447c333ba1cfc3e456b2e3958f161ead7bd8b0ab4"

  // Query document
  override fun e(): String = QUERY_DOCUMENT

  // No variables
  override fun f(): p2.m_2.b_2 = p2.m_2.a_5

  // Operation name
  override fun a(): p2.n_2 = OPERATION_NAME

  // Wraps the response data
  override fun g(data: Data?): Data? = data

  // Response mapper
  override fun d(): r2.m_2<Data> = object : r2.m_2<Data> {
    // Both the list and each entry are required. The !! calls throw on a null list or a null city.
    override fun a(responseReader: r2.n_2): Data =
        Data(responseReader.d(Data.FIELDS[0], GetCityMapper)!!.map { it!! })
  }

  // Request body
  override fun b(
    withOptimisticUpdates: Boolean,
    cacheable: Boolean,
    scalarTypeAdapters: p2.s_2
  ): hj.h_2 = r2.h_2.a(this, withOptimisticUpdates, cacheable, scalarTypeAdapters)

  companion object {
    // DistrictFragment must stay defined because CityFragment spreads it for Districts. Removing
    // it leaves an undefined fragment.
    val QUERY_DOCUMENT: String = r2.k_2.a("query GetCities {\n  GetCities {\n    __typename\n    ...CityFragment\n  }\n}\nfragment CityFragment on City {\n  __typename\n  ID\n  Name\n  Districts {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment DistrictFragment on District {\n  __typename\n  ID\n  Name\n}")

    val OPERATION_NAME: p2.n_2 = object : p2.n_2 {
      override fun a(): String = "GetCities"
    }
  }

  data class GetCity(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("GetCity(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2.h("__typename", "__typename", null, false,
          emptyList()), p2.q_2.h("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val cityFragment: CityFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(cityFragment=").append(cityFragment)
          .append(')').toString()

      companion object {
        val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2(p2.q_2.d_2.FRAGMENT, "__typename",
            "__typename", emptyMap(), false, emptyList()))
      }
    }
  }

  data class Data(
    val GetCities: List<GetCity>
  ) : p2.m_2.a_2 {
    override fun toString(): String = StringBuilderFactory.create("Data(getCities=").append(GetCities).append(')')
        .toString()

    companion object {
      // The only field, a required list, read at index 0 by the response mapper above.
      val FIELDS: Array<p2.q_2> = arrayOf(p2.q_2(p2.q_2.d_2.LIST, "GetCities", "GetCities",
          emptyMap(), false, emptyList()))
    }
  }
}
