/*
 * Defines the UpdateAddress GraphQL mutation for the Apollo client: it sends one
 * UpdateAddressRequest as the body variable and parses the reply into Data. Request building goes
 * from composeRequestBody into OperationRequestBodyComposer, which takes the name, query document,
 * operation id and variables from this instance. Parsing goes from the parse overloads into
 * SimpleOperationResponseParser, which uses responseFieldMapper to read the UpdateAddress object
 * through ItemDataReaderB. The operation name and minified query document are companion constants,
 * built once and shared by all instances.
 */
package app.graphql

import api.request.UpdateAddressRequest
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
import java.util.LinkedHashMap
import okio.ByteString

/**
 * As a data class, its equality and hashCode depend only on body; variables is declared in the
 * class body, so it is left out of both.
 */
data class UpdateAddressMutation(val body : UpdateAddressRequest) : Mutation<UpdateAddressMutation.Data, UpdateAddressMutation.Data, Operation.Variables> {

    /**
     * Reads the single top-level field described by Data.FIELDS[0]; the !! makes a missing
     * UpdateAddress result throw rather than produce Data without an address.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> { return ResponseFieldMapper { Data(it.readObject(Data.FIELDS[0], ItemDataReaderB)!!) } }

    override fun name(): OperationName { return OPERATION_NAME }

    override fun queryDocument(): String { return QUERY_DOCUMENT }

    override fun variables(): Operation.Variables { return variables }

    /**
     * Returns the parsed data unchanged, because Data serves as both the data type and the wrapped
     * type.
     */
    override fun wrapData(data: Data?): Data? { return data }

    /**
     * Constant operation id handed to the request composer alongside the document; when persisted
     * queries are used it stands for QUERY_DOCUMENT, so the two must change together.
     */
    override fun operationId(): String { return "ddb6d9e4b5e48fbd3d6dea6bdd0a615c159feee3e2fea36f16d36323f0d56638" }

    /**
     * autoPersist and withQueryDocument are passed straight through and decide whether the body
     * carries the id, the document, or both.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString { return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters) }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpdateAddressMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that the ByteString overload reuses the BufferedSource
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpdateAddressMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * handling needs the versions that take adapters.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UpdateAddressMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UpdateAddressMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Without explicit flags, the body always includes the query document and does not
     * auto-persist.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)



    companion object Creator{
        // Name reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
        val OPERATION_NAME : OperationName = object : OperationName { override fun name(): String { return "UpdateAddress" } }

        // Minified once at class load. It declares body as a non-null UpdateAddressRequest and
        // spreads AddressFragment, which nests CityFragment and DistrictFragment; DistrictFragment
        // is used both under District and inside City.Districts.
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("mutation UpdateAddress(\$body: UpdateAddressRequest!) {\n" +
                "  UpdateAddress(Request : \$body) {\n" +
                "    __typename\n" +
                "    ...AddressFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AddressFragment on Address {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  Title\n" +
                "  Address\n" +
                "  AddressLine2\n" +
                "  Latitude\n" +
                "  Longitude\n" +
                "  PostalCode\n" +
                "  Directions\n" +
                "  BuildingNo\n" +
                "  Floor\n" +
                "  Flat\n" +
                "  PhoneNumber\n" +
                "  PhoneCountryCode\n" +
                "  SecondPhoneNumber\n" +
                "  SecondPhoneCountryCode\n" +
                "  Note\n" +
                "  City {\n" +
                "    __typename\n" +
                "    ...CityFragment\n" +
                "  }\n" +
                "  District {\n" +
                "    __typename\n" +
                "    ...DistrictFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment CityFragment on City {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  Name\n" +
                "  Districts {\n" +
                "    __typename\n" +
                "    ...DistrictFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment DistrictFragment on District {\n" +
                "  __typename\n" +
                "  ID\n" +
                "  Name\n" +
                "}")

    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {

        // A LinkedHashMap keeps insertion order; with one entry, the map always holds just body
        // mapped to the request.
        override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = LinkedHashMap()
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes body as a nested input object using the request's own marshaller; the key
            // must equal the $body variable name used in QUERY_DOCUMENT.
            return InputFieldMarshaller { writer -> writer.writeObject("body", body.marshaller()) }
        }
    }

    /**
     * Response data is read-only here: marshaller returns a marshaller whose lambda throws
     * UnsupportedOperationException when invoked, so any attempt to write this data back fails.
     */
    data class Data(val updateAddress : UpdateAddress) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object Creator {
            /**
             * The single UpdateAddress field is non-optional and passes the body variable as its
             * Request argument, matching UpdateAddress(Request : $body) in the document.
             */
            val FIELDS :  Array<ResponseField> = arrayOf(
                    ResponseField.forObject("UpdateAddress", "UpdateAddress", mapOf<String, Any>("Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "body")
                    ), false, null)
            )
        }
    }



    /**
     * Holds the returned typename, with the AddressFragment data wrapped in Fragments.
     */
    data class UpdateAddress(val __typename : String, val fragments : Fragments) {
        companion object Creator {
            val FIELDS : Array<ResponseField>  = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * The FIELDS array here has one fragment entry keyed on __typename, through which a reader
         * reaches the address fragment.
         */
        data class Fragments(val addressFragment : AddressFragment) {
            companion object Creator {
                val FIELDS : Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }


}
