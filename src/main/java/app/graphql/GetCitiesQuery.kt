/*
 * Defines the GetCities GraphQL query for the Apollo client. It takes no variables, fetches every
 * city with its districts, and maps the result into a list of GetCity objects, each wrapping a
 * CityFragment. Every parse overload ends in SimpleOperationResponseParser with this operation,
 * and responseFieldMapper reads the GetCities list from Data.FIELDS[0] through GetCityMapper.
 * Request bodies come from OperationRequestBodyComposer. The shorter overloads default to no
 * optimistic updates, cacheable, and the default scalar adapters.
 */
package app.graphql

import app.checkout.StringBuilderFactory
import app.fragments.CityFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The query holds no state, so every instance sends the same document with
 * Operation.EMPTY_VARIABLES.
 */
class GetCitiesQuery : Query<GetCitiesQuery.Data, GetCitiesQuery.Data, Operation.Variables> {
  // Operation id
  override fun operationId(): String = "4d88b520184ec6d348a8d4e447c333ba1cfc3e456b2e3958f161ead7bd8b0ab4"

  // Query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  // No variables
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  // Operation name
  override fun name(): OperationName = OPERATION_NAME

  // Wraps the response data
  override fun wrapData(data: Data?): Data? = data

  // Response mapper
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // The first !! throws if the list itself is null, and it!! throws on any null element. As a
    // result, Data.GetCities is never null and has no null entries, while an empty list from the
    // server gives an empty GetCities.
    override fun map(responseReader: ResponseReader): Data =
        Data(responseReader.readList(Data.FIELDS[0], GetCityMapper)!!.map { it!! })
  }

  // Request body
  override fun composeRequestBody(
    withOptimisticUpdates: Boolean,
    cacheable: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withOptimisticUpdates, cacheable, scalarTypeAdapters)

  /**
   * Uses false for optimistic updates and true for cacheable, which are also what
   * composeRequestBody() gets through this overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer to reuse the BufferedSource overload; the single-argument
   * forms below add ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  companion object {
    // CityFragment spreads DistrictFragment, so both fragment definitions are carried in the
    // document.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCities {\n  GetCities {\n    __typename\n    ...CityFragment\n  }\n}\nfragment CityFragment on City {\n  __typename\n  ID\n  Name\n  Districts {\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment DistrictFragment on District {\n  __typename\n  ID\n  Name\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name matches the one in the query header of QUERY_DOCUMENT.
      override fun name(): String = "GetCities"
    }
  }

  /**
   * One element of the GetCities list: its __typename plus the CityFragment that holds the city
   * and district fields.
   */
  data class GetCity(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = StringBuilderFactory.create("GetCity(__typename=").append(__typename)
        .append(", fragments=").append(fragments).append(')').toString()

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
    }

    data class Fragments(
      val cityFragment: CityFragment
    ) {
      override fun toString(): String = StringBuilderFactory.create("Fragments(cityFragment=").append(cityFragment)
          .append(')').toString()

      companion object {
        // This is a fragment field keyed on __typename, through which the CityFragment is read
        // from the same list element.
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))
      }
    }
  }

  data class Data(
    val GetCities: List<GetCity>
  ) : Operation.Data {
      /**
       * Writing the response back out is not supported, so invoking this marshaller throws
       * UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun toString(): String = StringBuilderFactory.create("Data(getCities=").append(GetCities).append(')')
        .toString()

    companion object {
      // A required list field with no arguments, hence emptyMap; false marks it non-optional, in
      // line with the !! in the mapper.
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("GetCities", "GetCities",
          emptyMap(), false, emptyList()))
    }
  }
}
