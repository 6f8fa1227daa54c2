/*
 * Describes one GraphQL query that fetches an order's receipt as a file fragment, keyed by the
 * order's FID. A request body is composed from the minified OPERATION_DOCUMENT and the variables
 * object, whose writer sends orderId as the FID custom scalar. Responses go through
 * SimpleOperationResponseParser, which calls ExportOrderReceiptMapper to turn the reader into Data
 * holding one ExportOrderReceipt with its FileBase64Fragment. The variable name orderId must match
 * across the document, valueMap, the writer and the argument map in Data.selections.
 */
package app.graphql

import okio.ByteString
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import api.request.ScalarType
import app.fragments.FileBase64Fragment
import me.jallavo.bases.FID

class ExportOrderReceiptQuery(val orderId: FID) : Query<ExportOrderReceiptQuery.Data, ExportOrderReceiptQuery.Data, Operation.Variables> {
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportOrderReceiptQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportOrderReceiptQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom adapters are only taken by the two-argument
     * overloads.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ExportOrderReceiptQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ExportOrderReceiptQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, so the full query text
     * goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun wrapData(data: Data?) = data

    override fun name() = OPERATION_NAME

    override fun operationId() =
        "14f8362513d4e7faab5cd33ddf6df652c1dd344c5660594e54055be41fa1be70"

    /**
     * Transient keeps the anonymous variables object out of Java serialization; valueMap reads
     * orderId on each call, so it always reflects the constructor value.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // The key orderId must equal variableName in Data.selections and $orderId in the document.
        override fun valueMap() = mutableMapOf<String, Any?>("orderId" to orderId)

        // The writer reads orderId from the enclosing query, not from this map.
        override fun marshaller(): InputFieldMarshaller =
            ExportOrderReceiptVariablesWriter(this@ExportOrderReceiptQuery)
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Passes the flags through unchanged, while the one-argument overload fixes them to false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    override fun responseFieldMapper() = ExportOrderReceiptMapper()

    override fun toString() =
        "ExportOrderReceiptQuery(orderId=${orderId})"

    /**
     * Equality rests on orderId alone, matching hashCode below, so two queries for the same order
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExportOrderReceiptQuery) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode() = orderId.hashCode()

    class Data(val exportOrderReceipt: ExportOrderReceipt) : Operation.Data {
        // Any attempt to write Data back through this marshaller throws
        // UnsupportedOperationException; Data is only read from responses.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun toString() =
            "Data(exportOrderReceipt=${exportOrderReceipt})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false
            if (exportOrderReceipt != other.exportOrderReceipt) return false

            return true
        }

        override fun hashCode() = exportOrderReceipt.hashCode()

        companion object {
            // One required object field ExportOrderReceipt whose OrderID argument is bound to the
            // orderId variable; the mapper reads it at index 0.
            val selections = arrayOf(
                ResponseField.forObject(
                    "ExportOrderReceipt",
                    "ExportOrderReceipt",
                    mapOf(
                        "OrderID" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "orderId"
                        )
                    ),
                    false,
                    listOf()
                )
            )
        }
    }

    class ExportOrderReceiptMapper : ResponseFieldMapper<Data> {
        /**
         * The !! turns a missing ExportOrderReceipt into NullPointerException, so such a response
         * fails mapping instead of yielding Data.
         */
        override fun map(responseReader: ResponseReader) =
            Data(
                exportOrderReceipt = responseReader.readObject(
                    Data.selections[0]
                ) { reader -> NodeMapper.invoke(reader) }!!
            )
    }

    class ExportOrderReceiptVariablesWriter(
        private val query: ExportOrderReceiptQuery
    ) : InputFieldMarshaller {
        /**
         * Writes orderId with the FID scalar type, so serialization goes through whatever adapter
         * ScalarTypeAdapters holds for ScalarType.FID.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom(
                "orderId",
                ScalarType.FID,
                query.orderId
            )
        }
    }

    /**
     * Holds the response's __typename and its fragment data; equality compares both.
     */
    class ExportOrderReceipt(val typename: String, val fragments: Fragments) {
        override fun toString() =
            "ExportOrderReceipt(__typename=${typename}, fragments=${fragments})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ExportOrderReceipt) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * Combines the two hashes as 31 times the first plus the second; for example typename hash
         * 2 and fragments hash 5 give 67.
         */
        override fun hashCode() = typename.hashCode() * 31 + fragments.hashCode()

        companion object {
            val selections = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    listOf()
                )
            )
        }

        class Fragments(val fileBase64Fragment: FileBase64Fragment) {
            override fun toString() =
                "Fragments(fileBase64Fragment=${fileBase64Fragment})"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Fragments) return false
                if (fileBase64Fragment != other.fileBase64Fragment) return false

                return true
            }

            override fun hashCode() = fileBase64Fragment.hashCode()

            companion object {
                // A single fragment selection keyed on __typename, under which the
                // FileBase64Fragment data is read.
                val selections = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Minified once at class load; the FileBase64Fragment definition must stay in this string
         * because the query spreads it, and it selects Content and Extension on FileAsB64.
         * $orderId is declared FID!, so the server requires it.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ExportOrderReceipt(\$orderId: FID!) {\n" +
                "  ExportOrderReceipt(OrderID: \$orderId) {\n" +
                "    __typename\n" +
                "    ...FileBase64Fragment\n" +
                "  }\n" +
                "}\n" +
                "fragment FileBase64Fragment on FileAsB64 {\n" +
                "  __typename\n" +
                "  Content\n" +
                "  Extension\n" +
                "}")

        /**
         * Returns the same name as the query in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "ExportOrderReceipt"
        }
    }
}
