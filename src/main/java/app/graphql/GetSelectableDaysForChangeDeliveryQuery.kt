/*
 * Sends a ChangeDeliveryDaySelectableDatesRequest as the input-object variable body of a GraphQL
 * query and reads back a list of dates, each with its availability and reason. When
 * OperationRequestBodyComposer builds the request, the variables object writes body through
 * ChangeDeliveryDaySelectableDatesRequestWriter. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which calls responseFieldMapper to fill Data with one
 * SelectableDatesForChangeDeliveryDay per list element. The request-body and parse overloads chain
 * as in GetOrderQuery and use ScalarTypeAdapters.DEFAULT when no adapters are given.
 */
package app.graphql

import api.request.ChangeDeliveryDaySelectableDatesRequest
import api.request.ChangeDeliveryDaySelectableDatesRequestWriter
import api.request.ScalarType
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
 * Equality, hashCode and copy depend only on body, so two queries built from equal requests are
 * equal.
 */
data class GetSelectableDaysForChangeDeliveryQuery(
    val body: ChangeDeliveryDaySelectableDatesRequest
) : Query<GetSelectableDaysForChangeDeliveryQuery.Data, GetSelectableDaysForChangeDeliveryQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "body" must match the $body variable in QUERY_DOCUMENT and the variableName that
        // binds the Request argument in Data.FIELDS.
        override fun valueMap() : Map<String, Any?> = mutableMapOf("body" to body)

        // Writes body as a nested input object under "body"; its contents come from
        // ChangeDeliveryDaySelectableDatesRequestWriter, not from a scalar adapter.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("body", ChangeDeliveryDaySelectableDatesRequestWriter(body))
        }
    }

    override fun operationId(): String =
            "c3e67281aa58994963953f50bdccc478814592c2ee569a56035b236229dcfb4f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Reads the list at Data.FIELDS[0] and builds each element with its own reader, taking
        // SelectableDatesForChangeDeliveryDay.FIELDS by index. Date, IsAvailable and Reason go
        // through !!, so a null in any of them throws NullPointerException, while DeliveryDate may
        // be null. A null list fails at the outer !!, and a null element fails in map { it!! },
        // which also turns List<T?> into List<T>. For example, if the reply has two items and only
        // the second lacks DeliveryDate, Data holds two entries and the second has deliveryDate =
        // null.
        return ResponseFieldMapper { reader ->
            Data(reader.readList<SelectableDatesForChangeDeliveryDay>(Data.FIELDS[0]) {
                // Date and DeliveryDate are ScalarType.TIME read as Any. Their runtime type is
                // whatever the registered adapter for TIME returns, so callers have to cast.
                it.readObject<SelectableDatesForChangeDeliveryDay> { itemReader ->
                    SelectableDatesForChangeDeliveryDay(
                        __typename = itemReader.readString(SelectableDatesForChangeDeliveryDay.FIELDS[0])!!,
                        date = itemReader.readCustomType<Any>(SelectableDatesForChangeDeliveryDay.FIELDS[1] as ResponseField.CustomTypeField)!!,
                        deliveryDate = itemReader.readCustomType<Any>(SelectableDatesForChangeDeliveryDay.FIELDS[2] as ResponseField.CustomTypeField),
                        isAvailable = itemReader.readBoolean(SelectableDatesForChangeDeliveryDay.FIELDS[3])!!,
                        reason = itemReader.readString(SelectableDatesForChangeDeliveryDay.FIELDS[4])!!
                    )
                }
            }!!.map { it!! })
        }
    }

    /**
     * The name text matches the operation name declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetSelectableDaysForChangeDeliveryQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetSelectableDaysForChangeDeliveryQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetSelectableDaysForChangeDeliveryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetSelectableDaysForChangeDeliveryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist is false and withQueryDocument is true, so the body carries the full query text
     * and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the data type and the wrapped type, so it is returned unchanged, null included.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    /**
     * A non-null list of non-null items; an empty JSON list gives an empty list, not an error.
     */
    data class Data(
        @get:JvmName("selectableDatesForChangeDeliveryDay")
        val selectableDatesForChangeDeliveryDay: List<SelectableDatesForChangeDeliveryDay>
    ): Operation.Data {
        /**
         * The exception is thrown only when the returned marshaller is used to write, not when
         * marshaller() is called.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * A non-optional list field whose Request argument refers to the variable body, so the
             * value written under "body" is what the server receives as Request.
             */
            @JvmField
            val FIELDS = arrayOf(
                    ResponseField.forList(
                            "SelectableDatesForChangeDeliveryDay",
                            "SelectableDatesForChangeDeliveryDay",
                            mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                            false,
                            null
                    )
            )
        }
    }

    /**
     * deliveryDate is the only nullable member, which matches the optional flag true on FIELDS[2].
     */
    data class SelectableDatesForChangeDeliveryDay(
        @get:JvmName("__typename")
        val __typename: String,
        @get:JvmName("date")
        val date: Any,
        @get:JvmName("deliveryDate")
        val deliveryDate: Any?,
        @get:JvmName("isAvailable")
        val isAvailable: Boolean,
        @get:JvmName("reason")
        val reason: String
    ) {
        companion object {
            /**
             * responseFieldMapper reads these entries by index, 0 to 4, so reordering them without
             * changing those indices reads each value with the wrong field.
             */
            @JvmField
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("Date", "Date", null, false, ScalarType.TIME, null),
                    ResponseField.forCustomType("DeliveryDate", "DeliveryDate", null, true, ScalarType.TIME, null),
                    ResponseField.forBoolean("IsAvailable", "IsAvailable", null, false, null),
                    ResponseField.forString("Reason", "Reason", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Minified once, when the companion object is initialized. $body is declared non-null, and
         * the selected field names match the entries in
         * SelectableDatesForChangeDeliveryDay.FIELDS.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query GetSelectableDaysForChangeDelivery(\$body: ChangeDeliveryDaySelectableDatesRequest!) {\n" +
                    "  SelectableDatesForChangeDeliveryDay(Request: \$body) {\n" +
                    "    __typename\n" +
                    "    Date\n" +
                    "    DeliveryDate\n" +
                    "    IsAvailable\n" +
                    "    Reason\n" +
                    "  }\n" +
                    "}")
        /**
         * A static field for Java, shared by every instance through name().
         */
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetSelectableDaysForChangeDelivery"
        }
    }
}
