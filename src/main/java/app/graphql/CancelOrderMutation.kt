/*
 * Describes the CancelOrder GraphQL mutation for Apollo. Each instance holds a request body,
 * writes it out as the body variable, and supplies the query text, id and name used to compose a
 * request. Responses go through SimpleOperationResponseParser, which gets
 * CancelOrderResponseMapper from responseFieldMapper() and builds Data holding a
 * CancelOrderResult. The variable name body must match in QUERY_DOCUMENT, the variables map and
 * Data.FIELDS, or the argument will not bind.
 */
package app.graphql

import api.request.ApprovalStatus
import api.request.CancelOrderRequest
import api.request.CancelOrderRequestWriter
import com.apollographql.apollo.api.Mutation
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
import okio.ByteString

class CancelOrderMutation(
        val body: CancelOrderRequest
) : Mutation<CancelOrderMutation.Data, CancelOrderMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun wrapData(data: Data?): Data? = data
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Passes the persisted-query and include-document flags straight through to the composer,
     * unlike the one-argument overload below.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that both ByteString overloads end up in the
     * BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CancelOrderMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CancelOrderMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this overload always
     * sends the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    /**
     * A new mapper is created on every call; it keeps no state between responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.CancelOrderResponseMapper()

    /**
     * Built once per instance from the constructor body; the map key and the marshalled field name
     * both have to be body, matching $body in the query.
     */
    @Transient val variables: Operation.Variables = object:Operation.Variables(){
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("body" to body)
        override fun marshaller(): InputFieldMarshaller = object:InputFieldMarshaller{
            override fun marshal(writer: InputFieldWriter) {
                // The request object is written as a nested input object through
                // CancelOrderRequestWriter rather than as a plain value.
                writer.writeObject("body", CancelOrderRequestWriter(body))
            }
        }
    }

    /**
     * Equality depends only on body, so two mutations with equal requests are treated as the same
     * operation; hashCode below agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CancelOrderMutation) return false
        return  body          == other.body
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String = "CancelOrderMutation(body=$body)"

    companion object {
        const val OPERATION_ID: String = "87b6bee80d15c22bf806611838162e1800652146ad1f99f028a19de358449da9"
        /**
         * Minify strips whitespace from the text; the selected fields __typename and Status are
         * the ones that CancelOrderResult.FIELDS declares.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CancelOrder(\$body: CancelOrderRequest!) {\n  CancelOrder(Request: \$body) {\n    __typename\n    Status\n  }\n}")
        val OPERATION_NAME: OperationName = object:OperationName{
            override fun name(): String = "CancelOrder"
        }
    }

    class Data(val cancelOrder: CancelOrderResult) : Operation.Data{
        /**
         * Only marshalling the returned marshaller throws; calling marshaller() itself succeeds,
         * so this data can be read but not serialized back.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * Binds the Request argument to the body variable and marks the field non-nullable
             * (the false flag).
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("CancelOrder", "CancelOrder", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is Data) return false
            return  cancelOrder          == other.cancelOrder
        }

        override fun hashCode(): Int = cancelOrder.hashCode()

        override fun toString(): String = "Data(cancelOrder=$cancelOrder)"

        class CancelOrderResponseMapper : ResponseFieldMapper<Data>{
            override fun map(reader: ResponseReader): Data {
                // !! makes a response without CancelOrder throw NullPointerException instead of
                // yielding Data with no result; EnumValueMapper builds the nested object.
                val readerObjectResponse = reader.readObject(FIELDS[0], EnumValueMapper)!!

                return Data(
                    cancelOrder = readerObjectResponse,
                )
            }
        }
    }

    class CancelOrderResult(val typename: String, val status: ApprovalStatus) {

        companion object {
            /**
             * Both fields are non-nullable, and their order in the array is the index order that
             * readers of FIELDS depend on.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forEnum("Status", "Status", emptyMap(), false, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is CancelOrderResult) return false
            return  typename              == other.typename               &&
                    status                == other.status
        }

        /**
         * Mixes the two fields with the usual multiplier 31, so results with the same typename but
         * a different status hash differently.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String = "CancelOrder(__typename=$typename, status=$status)"
    }

}
