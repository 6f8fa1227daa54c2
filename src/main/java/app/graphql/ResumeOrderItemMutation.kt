/*
 * Defines a GraphQL mutation that resumes one order item, chosen by its FID, and reads back a
 * single required boolean. Requests go through composeRequestBody to OperationRequestBodyComposer
 * with QUERY_DOCUMENT, OPERATION_ID and the variables object. Responses go through the parse
 * overloads to SimpleOperationResponseParser, which maps the root with
 * ResumeOrderItemResponseMapper. The response data cannot be written back.
 */
package app.graphql

import api.request.ScalarType
import okio.ByteString
import me.jallavo.bases.FID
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

data class ResumeOrderItemMutation(val id: FID) : Mutation<ResumeOrderItemMutation.Data, ResumeOrderItemMutation.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION
    /**
     * The most general compose overload; the other two end here with fixed flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Every parse overload ends here; the overloads that take no adapters use
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResumeOrderItemMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResumeOrderItemMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ResumeOrderItemMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ResumeOrderItemMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full mutation text and never a persisted-query id alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    override fun operationId(): String = OPERATION_ID
    /**
     * Builds a new mapper on each call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResumeOrderItemResponseMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes id under the key "id" to match $id in QUERY_DOCUMENT, encoded through the FID
        // scalar adapter.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", ScalarType.FID, this@ResumeOrderItemMutation.id)
        }
        // Holds a single entry, the same id the marshaller writes.
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("id", this@ResumeOrderItemMutation.id)
        }
    }

    data class Data(val resumeOrderItem: Boolean) : Operation.Data {
        /**
         * The marshaller throws UnsupportedOperationException once it writes, so this Data is
         * read-only.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object ResumeDataFactory {
            /**
             * Binds the OrderItemID argument to the $id variable rather than to a literal value.
             */
            private val map = mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))
            /**
             * A single non-null boolean field named ResumeOrderItem with argument OrderItemID;
             * index 0 is what the mapper reads.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("ResumeOrderItem", "ResumeOrderItem",
                    mapOf(Pair("OrderItemID", map)),
                    false, emptyList())
            )
        }
    }

    // Reads the response root into [Data].
    class ResumeOrderItemResponseMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Data takes a non-null Boolean, so this read must yield a value.
            val resumeOrderItem = reader.requireBoolean(Data.FIELDS[0])
            return Data(resumeOrderItem)
        }
    }

    companion object {
        const val OPERATION_ID: String = "3941dba3c8a5f7ef7c636b9fec01bb192edfb98b235fec5753b504862757de3d"
        /**
         * The mutation field is a scalar, so the document has no selection set; $id is passed as
         * OrderItemID.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation ResumeOrderItem(\$id:FID!) {\n  ResumeOrderItem(OrderItemID: \$id)\n}")
        val OPERATION: OperationName = object : OperationName {
            // Must match the operation name in QUERY_DOCUMENT.
            override fun name(): String = "ResumeOrderItem"
        }
    }
}
