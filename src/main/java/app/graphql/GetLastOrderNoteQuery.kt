/*
 * Defines a variable-free Apollo query for the single string field LastOrderNote. The runtime
 * takes the document, the fixed id and empty variables from it to compose the request. It parses
 * the reply with GetLastOrderNoteQueryMapper into Data. Body composition and parsing delegate to
 * OperationRequestBodyComposer and SimpleOperationResponseParser in the same way as the billing
 * mutation.
 */
package app.graphql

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

class GetLastOrderNoteQuery : Query<GetLastOrderNoteQuery.Data, GetLastOrderNoteQuery.Data, Operation.Variables> {
    /**
     * A fixed string that does not follow edits to QUERY_DOCUMENT.
     */
    override fun operationId(): String =
        "029b774763812e1b2654e6f7e91a96b08d5f57e3a4b95ea43d7d9fb1b3991e29"

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Passes the parsed data through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        // The query takes no arguments, so the shared empty variables object is returned and no
        // variable values are sent.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetLastOrderNoteQueryMapper()
    }


    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(val lastOrderNote: String) : Operation.Data  {
        /**
         * The returned marshaller throws when used, so Data cannot be written back.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }



        companion object Creator {
            /**
             * A single non-optional string field. Its responseName must match the selection in
             * QUERY_DOCUMENT for the reader to find it.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forString(
                        responseName = "LastOrderNote", fieldName = "LastOrderNote", arguments = null, optional = false, conditions = null
                    )
                )
        }
    }

    internal class GetLastOrderNoteQueryMapper : ResponseFieldMapper<Data> {
        /**
         * The !! makes a null LastOrderNote throw NullPointerException rather than yield a Data
         * with no note.
         */
        public override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.`readString`(
                    Data.FIELDS[0]
                )!!
            )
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
        // The flags choose whether the persisted id, the document text, or both go into the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * ByteString overloads wrap the bytes in a Buffer and end here; calls without adapters use
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetLastOrderNoteQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetLastOrderNoteQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetLastOrderNoteQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetLastOrderNoteQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the document text and never marks the request for auto-persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // Minified once when the companion is initialised.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetLastOrderNote {\n" +
                "  LastOrderNote\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetLastOrderNote"
            }
        }
    }
}
