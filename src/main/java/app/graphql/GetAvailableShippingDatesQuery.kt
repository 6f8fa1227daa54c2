/*
 * Describes the GetAvailableShippingDates GraphQL query for Apollo. It sends a ShippingDateRequest
 * as the body variable and receives a non-null list of entries, each with a date, an optional
 * delivery date, an availability flag and a reason. Apollo composes the request from
 * queryDocument(), name(), operationId() and variables(). It then parses the reply with
 * SimpleOperationResponseParser, which reads it through GetAvailableShippingDatesDataMapper. The
 * overloads that take no scalar adapters use ScalarTypeAdapters.DEFAULT, which decides how the
 * TIME-typed Date and DeliveryDate values are read.
 */
package app.graphql

import api.request.ScalarType
import api.request.ShippingDateRequest
import api.request.ShippingDateWriter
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
 * As a data class, equality and hashCode follow body alone, since variables is not a constructor
 * property.
 */
data class GetAvailableShippingDatesQuery(val body: ShippingDateRequest) : Query<GetAvailableShippingDatesQuery.Data, GetAvailableShippingDatesQuery.Data, Operation.Variables>{
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    // Built once per query instance and handed out on every call
    @Transient
    private val variables = object : Operation.Variables() {
        // Returns a fresh map on each call with body under the key body, matching the $body name
        // in the query text.
        override fun valueMap(): MutableMap<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // ShippingDateWriter turns body into the body input object while the request body
                // is composed.
                it.writeObject("body", ShippingDateWriter(body))
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Returns a new mapper each time; the mapper class holds no fields.
        return GetAvailableShippingDatesDataMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        // Returned unchanged on every call as this operation's id.
        return "34b7d565f24697ae8f878bdedf493a4f353864699540dc443f114a433ed04f90"
    }

    /**
     * Raw and wrapped data share the Data type, so nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The other parse overloads all end here, where the response parser builds Data from the JSON
     * reply using this query's mapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAvailableShippingDatesQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetAvailableShippingDatesQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetAvailableShippingDatesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetAvailableShippingDatesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query document and never asks for automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // Minified once when the companion loads, and the escaped $ keeps Kotlin from expanding
        // $body. The selected fields must match the RESPONSE_FIELDS of GetAvailableShippingDate,
        // both in name and in order.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetAvailableShippingDates(\$body:ShippingDateRequest!) {\n" +
                "  GetAvailableShippingDates(Request: \$body) {\n" +
                "    __typename\n" +
                "    Date\n" +
                "    DeliveryDate\n" +
                "    IsAvailable\n" +
                "    Reason\n" +
                "  }\n" +
                "}"
        )

        // Name returned by name(), the same as the operation name in the query text.
        val OPERATION_NAME = object : OperationName{
            override fun name() = "GetAvailableShippingDates"
        }
    }

    data class Data(val getAvailableShippingDates: List<GetAvailableShippingDate>) : Operation.Data{
        /**
         * Data is never written back: asking the returned marshaller to write throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * One non-nullable list field whose Request argument is bound to the body variable;
             * the data mapper reads it as index 0.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "GetAvailableShippingDates",
                    "GetAvailableShippingDates",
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

    /**
     * date is non-nullable and deliveryDate is nullable, matching the optional flags in
     * RESPONSE_FIELDS below. Both are typed Any because their runtime type comes from whichever
     * adapter the ScalarTypeAdapters give for ScalarType.TIME.
     */
    data class GetAvailableShippingDate(
        val __typename: String,
        val date: Any,
        val deliveryDate: Any?,
        val isAvailable: Boolean,
        val reason: String
    ) {
        companion object {
            /**
             * The order follows the query's selection (typename, Date, DeliveryDate, IsAvailable,
             * Reason), and only DeliveryDate is marked optional.
             */
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("Date", "Date", null, false, ScalarType.TIME, null),
                ResponseField.forCustomType("DeliveryDate", "DeliveryDate", null, true, ScalarType.TIME, null),
                ResponseField.forBoolean("IsAvailable", "IsAvailable", null, false, null),
                ResponseField.forString("Reason", "Reason", null, false, null)
            )
        }
    }
}
