/*
 * Defines the GraphQL mutation that pauses one order item by its ID and reads back a single
 * Boolean. The ID leaves through the variables object and PauseOrderItemMarshaller, matching the
 * $id reference in QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, and
 * Data is built by PauseOrderItemResponseMapper from Data.FIELDS. The name id must stay the same
 * in valueMap, the marshaller, the query text and the field arguments.
 */
package app.graphql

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
import okio.ByteString

class PauseOrderItemMutation(val orderItemId: FID) : Mutation<PauseOrderItemMutation.Data, PauseOrderItemMutation.Data, Operation.Variables> {
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<PauseOrderItemMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new Buffer so they take the same BufferedSource path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<PauseOrderItemMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<PauseOrderItemMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<PauseOrderItemMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes both composer flags to false and true; the three-argument overload below passes the
     * caller's choices instead.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName = OPERATION_NAME
    override fun composeRequestBody(withFields: Boolean, withOperationName: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withFields, withOperationName, scalarTypeAdapters)

    data class Data(val pauseOrderItem: Boolean) : Operation.Data {
        // Marshalling this data back out always throws UnsupportedOperationException.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * PauseOrderItem is a required Boolean whose OrderItemID argument is bound to the
             * variable id; the mapper reads it as index 0.
             */
            val FIELDS = arrayOf(ResponseField.forBoolean("PauseOrderItem", "PauseOrderItem", mapOf("OrderItemID" to mapOf("kind" to "Variable", "variableName" to "id")), false, emptyList()))
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = PauseOrderItemResponseMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * A fixed constant that does not follow edits to QUERY_DOCUMENT.
     */
    override fun operationId(): String = "064f8ad8beda0d9abbae3a38c383b8f51c3ef44780c79dfb86af63662e647bf0"

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["id"] = orderItemId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return PauseOrderItemMarshaller(this@PauseOrderItemMutation)
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PauseOrderItem"
        }
        /**
         * ${'$'} gives a literal dollar sign, so the text reads $id:FID!; minify runs once, when
         * the companion object initialises.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PauseOrderItem(${'$'}id:FID!) {\n  PauseOrderItem(OrderItemID: ${'$'}id)\n}")
    }

    /**
     * Equality and hash follow only orderItemId, so two mutations for the same item are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PauseOrderItemMutation) return false
        if (orderItemId != other.orderItemId) return false
        return true
    }

    override fun hashCode(): Int {
        return orderItemId.hashCode()
    }

    override fun toString(): String = "PauseOrderItemMutation(id=$orderItemId)"
}
