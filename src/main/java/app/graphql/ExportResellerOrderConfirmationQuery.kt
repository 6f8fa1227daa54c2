/*
 * Describes one Apollo GraphQL query that sends an ExportResellerOrderConfirmationRequest as the
 * body variable and gets back a FileAsB64 object selected through FileBase64Fragment. To compose
 * the request, Apollo asks this class for the query text, name, operation id and variables. It
 * parses the reply with SimpleOperationResponseParser, which takes
 * ExportResellerOrderConfirmationDataMapper from responseFieldMapper(). That mapper reads the
 * field at Data.RESPONSE_FIELDS[0] and wraps it in Data. The parse and composeRequestBody
 * overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
 */
package app.graphql

import api.request.ExportResellerOrderConfirmationRequest
import api.request.ShipmentAddressRequestWriter
import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * As a data class, two queries with equal body compare equal, and body feeds both valueMap and the
 * input marshaller below.
 */
data class ExportResellerOrderConfirmationQuery(val body: ExportResellerOrderConfirmationRequest) : Query<ExportResellerOrderConfirmationQuery.Data, ExportResellerOrderConfirmationQuery.Data, Operation.Variables>{
    /**
     * Data is both the raw and the wrapped type of this Query, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes the flags straight through, whereas the shorter overloads further down fix them.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The other parse overloads all end here, where the parser reads the JSON reply and builds
     * Data with the mapper from responseFieldMapper().
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportResellerOrderConfirmationQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportResellerOrderConfirmationQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ExportResellerOrderConfirmationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ExportResellerOrderConfirmationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed to autoPersistQueries = false and withQueryDocument = true, so this body always
     * carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName {
        return OPERATION_NAME
    }
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new mapper on each call; the mapper class holds no fields.
        return ExportResellerOrderConfirmationDataMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        // Returned unchanged on every call as this operation's id when Apollo composes a request.
        return "dca0351348e6facaeaa2a35d262e2944d2a30b2e7e7fe0c038f4d0f11aa6c056"
    }
    // Built once per query instance and handed out on every call
    @Transient
    private val variables = object : Operation.Variables() {
        // Makes a fresh map on each call that holds the request object under the key body, the
        // variable name used in the query text.
        override fun valueMap(): MutableMap<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes body as the body input object through ShipmentAddressRequestWriter while the
            // request body is composed.
            return InputFieldMarshaller {
                it.writeObject("body", ShipmentAddressRequestWriter(body))
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    companion object {
        /**
         * Minified once when the companion loads. The backslash before $ stops Kotlin from reading
         * $body as a template, so the server gets the literal variable reference. The fragment
         * definition sits in the same text so that ...FileBase64Fragment can be resolved.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ExportResellerOrderConfirmation(\$body: ExportResellerOrderConfirmationRequest!) {\n" +
                "  ExportResellerOrderConfirmation(Request: \$body) {\n" +
                "    __typename\n" +
                "    ...FileBase64Fragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FileBase64Fragment on FileAsB64 {\n" +
                "  __typename\n" +
                "  Content\n" +
                "  Extension\n" +
                "}"
        )

        /**
         * Anonymous OperationName whose name matches the operation name in the query text.
         */
        val OPERATION_NAME = object : OperationName{
            override fun name() = "ExportResellerOrderConfirmation"
        }}

    data class Data(val `exportResellerOrderConfirmation`: ExportResellerOrderConfirmation) : Operation.Data  {
        /**
         * Data is only read, never written: the returned marshaller throws
         * UnsupportedOperationException as soon as anything asks it to write.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * The single entry says that ExportResellerOrderConfirmation is a non-nullable object
             * field whose Request argument takes the value of the body variable. The data mapper
             * reads it by index 0, so the order here must stay in step with it.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "ExportResellerOrderConfirmation",
                    "ExportResellerOrderConfirmation",
                    mapOf<String, Any>(
                        "Request" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    mutableListOf()
                )
            )
        }
    }

    data class ExportResellerOrderConfirmation(val __typename: String,
                                               val fragments: ExportResellerOrderConfirmation.Fragments) {
        data class Fragments(val fileBase64Fragment: FileBase64Fragment) {
            companion object {
                /**
                 * A single fragment entry keyed on __typename, marking where the fragment's fields
                 * are read within the object.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", mutableListOf())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, mutableListOf()),
                ResponseField.forString("__typename", "__typename", null, false, mutableListOf())
            )
        }
    }
}
