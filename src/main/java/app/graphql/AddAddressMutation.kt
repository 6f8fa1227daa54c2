/*
 * Builds and reads the AddAddress GraphQL mutation for Apollo: one AddAddressRequest travels as
 * the body variable, and the reply becomes a typed AddAddress object. When sending,
 * OperationRequestBodyComposer combines name(), variables() and QUERY_DOCUMENT into the request
 * body. When receiving, every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper() and so DataMapper, which walks the nested FIELDS arrays by index. The
 * field arrays, data classes and query text therefore have to change together.
 */
package app.graphql

import api.request.AddAddressRequest
import app.fragments.AddressFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class AddAddressMutation (
  val body: AddAddressRequest
) : Mutation<AddAddressMutation.Data, AddAddressMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a new map with the single key body, the same name the query text declares
    // as $body.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["body"] = body
      return result
    }

    // Writes body as a nested input object, handing its fields to the marshaller that
    // AddAddressRequest supplies.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("body", body.marshaller())
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Every other parse overload ends here, and the parser builds Data through
   * responseFieldMapper().
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddAddressMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<AddAddressMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<AddAddressMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<AddAddressMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags mean no automatic persisted-query hash is sent and the full query text is
   * always included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * This constant is returned as is and is not computed from QUERY_DOCUMENT, so editing the query
   * text leaves it unchanged.
   */
  override fun operationId(): String {
    return "9f1f608dceacaab17890a87037824228c237ce4a2413bba7a1b57a4b3cc0d802"
  }

  data class Data (
    val addAddress: AddAddress
  ) : Operation.Data {
    /**
     * Reply data is only read here. The returned marshaller throws UnsupportedOperationException
     * as soon as it runs.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The Request argument is a Variable reference to body rather than a literal, so it resolves
       * against the operation's variables. optional = false matches the !! in DataMapper.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject(
      responseName = "AddAddress",
      fieldName = "AddAddress",
      arguments = mapOf<String, Any?>(
        "Request" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "body"
        )          ),
      optional = false,
      conditions = listOf()
      )
      )
    }
  }

  data class AddAddress (
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
      responseName = "__typename",
      fieldName = "__typename",
      arguments = null,
      optional = false,
      conditions = listOf()
      ),
      ResponseField.forString(
      responseName = "__typename",
      fieldName = "__typename",
      arguments = null,
      optional = false,
      conditions = listOf()
      )
      )
    }

    data class Fragments (
      val addressFragment: AddressFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment(
        responseName = "__typename",
        fieldName = "__typename",
        conditions = listOf()
        )
        )
      }
    }
  }

  /**
   * Builds Data from the top down: the root object first, then its __typename, then the
   * AddressFragment read through Fragments.FIELDS[0]. Each !! turns a null into a
   * NullPointerException, so a reply whose AddAddress is null fails to parse instead of producing
   * partial data.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(
        addAddress = responseReader.readObject<AddAddress>(Data.FIELDS[0]) { reader
          -> 
          AddAddress(
            __typename = reader.readString(AddAddress.FIELDS[0])!!,
            fragments = reader.readFragment<AddAddress.Fragments>(AddAddress.Fragments.FIELDS[0]) { reader -> 
              AddAddress.Fragments(
                addressFragment = AddressFragment(reader)
              )
            }!!
          )
        }!!
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AddAddress"
      }
    }

    /**
     * Minified once when the class loads. ${'$'} emits a literal dollar sign so that $body is not
     * read as a Kotlin template. CityFragment and DistrictFragment are defined in the same
     * document because AddressFragment spreads both.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation AddAddress(${'$'}body: AddAddressRequest!) {\n" +
        "  AddAddress(Request : ${'$'}body) {\n    __typename\n    ...AddressFragment\n  }" +
        "\n}\nfragment AddressFragment on Address {\n  __typename\n  ID\n  Title\n" +
        "  Address\n  AddressLine2\n  Latitude\n  Longitude\n  PostalCode\n  Directions\n" +
        "  BuildingNo\n  Floor\n  Flat\n  PhoneNumber\n  PhoneCountryCode\n" +
        "  SecondPhoneNumber\n  SecondPhoneCountryCode\n  Note\n  City {\n    __typename\n" +
        "    ...CityFragment\n  }\n  District {\n    __typename\n    ...DistrictFragment\n  }" +
        "\n}\nfragment CityFragment on City {\n  __typename\n  ID\n  Name\n  Districts {" +
        "\n    __typename\n    ...DistrictFragment\n  }\n}\nfragment DistrictFragment on District {" +
        "\n  __typename\n  ID\n  Name\n}"
    )
  }
}
