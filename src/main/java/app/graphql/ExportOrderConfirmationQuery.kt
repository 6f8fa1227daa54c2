/*
 * Defines an Apollo GraphQL query that sends an ExportOrderConfirmationRequest as the variable
 * "body" and reads back one object whose content and extension come in through FileBase64Fragment.
 * Apollo's request body composer takes the operation id, name, minified document and variables
 * from this class. Every parse overload ends in SimpleOperationResponseParser, which builds Data
 * through DataMapper. Overloads without adapters use ScalarTypeAdapters.DEFAULT. Data's marshaller
 * throws, so response data is only read, never written back.
 */
package app.graphql

import api.request.ExportOrderConfirmationRequest
import api.request.UseVoucherRequestWriter
import app.fragments.FileBase64Fragment
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, two queries are equal when their request bodies are equal.
 */
data class ExportOrderConfirmationQuery(val body: ExportOrderConfirmationRequest) :
    Query<ExportOrderConfirmationQuery.Data, ExportOrderConfirmationQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any?> {
            // The key "body" matches the $body variable declared in QUERY_DOCUMENT, so the
            // variable resolves when the request is composed.
            return mutableMapOf<String, Any?>("body" to body)
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the request as an input object under the same "body" name that valueMap uses.
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", UseVoucherRequestWriter(body))
            }
        }
    }

    override fun operationId(): String {
        // Sent in place of the full document when the composer is told to use persisted queries;
        // it must stay paired with QUERY_DOCUMENT.
        return "ac798c1dcb1798a5e96c5ca90eee4d300cae57460949859646046a0799930a47"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data and the wrapped type are the same here, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The two flags decide whether the persisted-query id, the full document, or both go into
        // the request body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportOrderConfirmationQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so byte input takes the same BufferedSource parsing
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportOrderConfirmationQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ExportOrderConfirmationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ExportOrderConfirmationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With persisted queries off and the document included, the whole minified query text is
     * always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun variables(): Operation.Variables {
        return variables
    }

    companion object {
        /**
         * Minified once when the class loads; the fragment definition has to be in the same
         * document because the query spreads ...FileBase64Fragment.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            ("query ExportOrderConfirmation(\$body: ExportOrderConfirmationRequest!) {\n"
                    +
                    "  ExportOrderConfirmation(Request: \$body) {\n" +
                    "    __typename\n" +
                    "    ...FileBase64Fragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment FileBase64Fragment on FileAsB64 {\n" +
                    "  __typename\n" +
                    "  Content\n" +
                    "  Extension\n" +
                    "}")
        )

        /**
         * Must equal the operation name in QUERY_DOCUMENT, "ExportOrderConfirmation".
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "ExportOrderConfirmation"
            }
        }
    }

    /**
     * Response data of the ExportOrderConfirmation query
     */
    data class Data(val exportOrderConfirmation: ExportOrderConfirmation) :
        Operation.Data {
        /**
         * Any attempt to serialize response data throws UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * The field's Request argument is bound to the "body" variable, and the false flag
             * marks the field as non-null.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "ExportOrderConfirmation",
                    "ExportOrderConfirmation",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * An object returned when exporting an order confirmation to file
     */
    data class ExportOrderConfirmation(val __typename: String, val fragments: Fragments) {

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }

        /**
         * Fragments spread on ExportOrderConfirmation
         */
        data class Fragments(val fileBase64Fragment: FileBase64Fragment) {

            /**
             * The fragment spread is keyed on __typename, so the reader can choose the fragment
             * from the concrete type of the returned object.
             */
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The lambda reads __typename and then the fragment; each !! throws
            // NullPointerException on a missing value, so no partial Data is ever built.
            val exportOrderConfirmation = responseReader.readObject(
                Data.FIELDS[0],
                { r -> ExportOrderConfirmation(r.readString(ExportOrderConfirmation.FIELDS[0])!!, ExportOrderConfirmation.Fragments(r.readFragment(ExportOrderConfirmation.Fragments.FIELDS[0], NestedValueMapper)!!)) }
            )!!
            return Data(exportOrderConfirmation)
        }
    }
}
