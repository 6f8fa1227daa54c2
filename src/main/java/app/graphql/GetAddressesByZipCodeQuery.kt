/*
 * Defines the GetAddressesByZipCode query for the Apollo client. It supplies the minified query
 * text, a fixed operation id and name, empty variables and a response mapper.
 * OperationRequestBodyComposer builds request bodies, and SimpleOperationResponseParser parses
 * replies, calling responseFieldMapper() to turn the read data into Data. The read path goes from
 * Data to ListAddressesByZipCode to a list of Address, each holding an AddressFragment. Readers
 * look fields up by index, so the FIELDS arrays in the companions must stay in step with the
 * selections in QUERY_DOCUMENT.
 */
package app.graphql

import app.fragments.AddressFragment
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class GetAddressesByZipCodeQuery : Query<GetAddressesByZipCodeQuery.Data, GetAddressesByZipCodeQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The wrapped type is Data itself, so the data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * QUERY_DOCUMENT declares no variables, so EMPTY_VARIABLES is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetAddressesByZipCodeResponseReader()
    }

    /**
     * withErrors and dataOnly are passed through unchanged. The one-argument overload below fixes
     * them to false and true.
     */
    override fun composeRequestBody(withErrors: Boolean, dataOnly: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, withErrors, dataOnly, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAddressesByZipCodeQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer, so both input forms share the BufferedSource
     * parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAddressesByZipCodeQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used. The same holds for the
     * ByteString form below and for composeRequestBody().
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetAddressesByZipCodeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetAddressesByZipCodeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads the root field Data.FIELDS[0] through ListAddressesByZipCodeMapper. The result may be
     * null because that field is declared optional.
     */
    class GetAddressesByZipCodeResponseReader : ResponseFieldMapper<Data> {
      override  fun map(responseReader: ResponseReader): Data {
            val listAddressesByZipCode = responseReader.readObject(Data.FIELDS[0], ListAddressesByZipCodeMapper())
            return Data(listAddressesByZipCode)
        }
    }

    data class Data(
            val listAddressesByZipCode: ListAddressesByZipCode?
    ) : Operation.Data {
        /**
         * Any attempt to marshal Data throws UnsupportedOperationException, so instances can be
         * built from responses but not written back out.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {

             /**
              * The fourth argument, true, marks the root object as optional, which matches the
              * nullable listAddressesByZipCode property.
              */
             val FIELDS: Array<ResponseField> = arrayOf(
                   ResponseField.forObject("ListAddressesByZipCode", "ListAddressesByZipCode", null, true, null)
             )
        }
    }

    data class ListAddressesByZipCode(
                val __typename: String,
            /**
             * Addresses list
             */
            val addresses: List<Address>
    ) {
        companion object {

             /**
              * Index 0 is the typename and index 1 is the Addresses list. Both are declared
              * non-optional by the false argument.
              */
             val FIELDS: Array<ResponseField> = arrayOf(
                   ResponseField.forString("__typename", "__typename", null, false, null),
                   ResponseField.forList("Addresses", "Addresses", null, false, null)
             )
        }
    }

    data class Address(
                val __typename: String,
        val fragments: Fragments
    ) {
        companion object {

             val FIELDS: Array<ResponseField> = arrayOf(
                   ResponseField.forString("__typename", "__typename", null, false, null),
                   ResponseField.forString("__typename", "__typename", null, false, null)
             )
        }

        data class Fragments(
                val addressFragment: AddressFragment
        ) {
            companion object {

                 /**
                  * The single forFragment entry is keyed on __typename and is the field used to
                  * read the AddressFragment spread of each address.
                  */
                 val FIELDS: Array<ResponseField> = arrayOf(
                       ResponseField.forFragment("__typename", "__typename", null)
                 )
            }

        }
    }

    companion object {
        /**
         * trimMargin strips the leading `|` markers, then minify compresses the text. The fragment
         * definitions follow the operation in the same document, so the AddressFragment spread and
         * the CityFragment and DistrictFragment spreads nested inside it all resolve there.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("""
        |query GetAddressesByZipCode {
        |  ListAddressesByZipCode {
        |    __typename
        |    Addresses {
        |      __typename
        |      ...AddressFragment
        |    }
        |  }
        |}
        |fragment AddressFragment on Address {
        |  __typename
        |  ID
        |  Title
        |  Address
        |  AddressLine2
        |  Latitude
        |  Longitude
        |  PostalCode
        |  Directions
        |  BuildingNo
        |  Floor
        |  Flat
        |  PhoneNumber
        |  PhoneCountryCode
        |  SecondPhoneNumber
        |  SecondPhoneCountryCode
        |  Note
        |  City {
        |    __typename
        |    ...CityFragment
        |  }
        |  District {
        |    __typename
        |    ...DistrictFragment
        |  }
        |}
        |fragment CityFragment on City {
        |  __typename
        |  ID
        |  Name
        |  Districts {
        |    __typename
        |    ...DistrictFragment
        |  }
        |}
        |fragment DistrictFragment on District {
        |  __typename
        |  ID
        |  Name
        |}""".trimMargin()
        )

        /**
         * Fixed identifier returned by operationId() for this document.
         */
        val OPERATION_ID: String = "c71573e71f33bc7e0703514ef0886d6a0803b34f52f22758ec2651ee5acf0f3b"

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetAddressesByZipCode"
        }
    }
}
