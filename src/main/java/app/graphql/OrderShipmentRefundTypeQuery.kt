/*
 * Defines an Apollo GraphQL query that sends one GetRefundTypesForCancelingOrderShipmentRequest as
 * $body and reads back a RefundTypes object, which holds two required booleans, Voucher and Cash,
 * nested under Data. Requests are built by passing Variables through OperationRequestBodyComposer.
 * Responses go from the parse overloads to SimpleOperationResponseParser and then to
 * OrderShipmentRefundTypeResponseMapper. The names in the FIELDS tables must match QUERY_DOCUMENT
 * for the reader to find the values.
 */
package app.graphql

import api.request.GetRefundTypesForCancelingOrderShipmentRequest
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
import okio.ByteString
import kotlin.jvm.Transient

class OrderShipmentRefundTypeQuery(val body: GetRefundTypesForCancelingOrderShipmentRequest) :
    Query<OrderShipmentRefundTypeQuery.Data, OrderShipmentRefundTypeQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = Variables(body)

    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    /**
     * A fixed id, returned as is, that the composer can use for persisted-query requests.
     */
    override fun operationId(): String = "c46d91d4994c4783a4fc3355b162abb4b3f53706373b03e2c0f6d321fb8234ed"
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return OrderShipmentRefundTypeResponseMapper()
    }

    /**
     * Holds one variable, "body", which must match $body in QUERY_DOCUMENT and variableName in
     * Data.FIELDS.
     */
    class Variables(val body: GetRefundTypesForCancelingOrderShipmentRequest) :
        Operation.Variables() {
        override fun valueMap(): MutableMap<String, Any> {
            return linkedMapOf<String, Any>().also {
                it.put("body", body)
            }
        }

        /**
         * Hands the encoding of the variable's input object to the request class's own marshaller.
         */
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", body.marshaller())
            }
        }
    }

    /**
     * Lets the caller choose whether to send the operation id and whether to include the document
     * text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Every other parse overload ends here, and the parser builds Data through
     * responseFieldMapper().
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<OrderShipmentRefundTypeQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<OrderShipmentRefundTypeQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<OrderShipmentRefundTypeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<OrderShipmentRefundTypeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true gives a plain request with the full document and no persisted-query
     * id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Only body takes part, which is consistent with hashCode; how two requests compare depends on
     * the request class's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is OrderShipmentRefundTypeQuery) {
            val that = other as OrderShipmentRefundTypeQuery

            return this.body == that.body

        } else {
            return false
        }
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String {
        return "GetOrderShipmentRefundTypeQuery(body=$body)"
    }

    /**
     * Holds a single required field, and the response mapper asserts that it is non-null.
     */
    class Data(val getRefundTypesForCancelingOrderShipment: RefundTypes) :
        Operation.Data {
        /**
         * Parsed data cannot be written back, because calling this marshaller throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is Data) {
                val that = other as Data

                return this.getRefundTypesForCancelingOrderShipment == that.getRefundTypesForCancelingOrderShipment

            } else {
                return false
            }
        }

        override fun hashCode(): Int =
            getRefundTypesForCancelingOrderShipment.hashCode()

        override fun toString(): String {
            return "Data(getRefundTypesForCancelingOrderShipment=$getRefundTypesForCancelingOrderShipment)"
        }

        companion object {
            /**
             * The root field GetRefundTypesForCancelingOrderShipment takes an argument of the same
             * name plus "Request", which is bound to the $body variable; the field is marked not
             * optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "GetRefundTypesForCancelingOrderShipment",
                    "GetRefundTypesForCancelingOrderShipment",
                    mapOf(
                        "GetRefundTypesForCancelingOrderShipmentRequest" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * voucher and cash are non-null Booleans, which matches their non-optional declarations in
     * FIELDS, so a response cannot leave either one unset here.
     */
    class RefundTypes(val __typename: String, val voucher: Boolean, val cash: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is RefundTypes) {
                val that = other as RefundTypes

                return this.__typename == that.__typename
                        && this.voucher == that.voucher
                        && this.cash == that.cash

            } else {
                return false
            }
        }

        /**
         * After each multiply by 31, each boolean adds 1 or 0. For example, a __typename hashing
         * to t with voucher true and cash false gives (t*31+1)*31+0 = 961t+31, and the arithmetic
         * wraps on Int overflow.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()

            h *= 31
            h += if (voucher) 1 else 0

            h *= 31
            h += if (cash) 1 else 0

            return h
        }

        override fun toString(): String {
            return "GetRefundTypesForCancelingOrderShipment(__typename=$__typename, voucher=$voucher, cash=$cash)"
        }

        companion object {
            /**
             * Position 0 is __typename, 1 is Voucher and 2 is Cash; the response names are the
             * capitalized GraphQL field names.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("Voucher", "Voucher", null, false, null),
                ResponseField.forBoolean("Cash", "Cash", null, false, null)
            )
        }
    }

    /**
     * Reads the root object with FlagsRecordReader, and the !! throws NullPointerException when
     * the field is missing or null.
     */
    class OrderShipmentRefundTypeResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(
                    Data.FIELDS[0],
                    FlagsRecordReader
                )!!
            )
        }
    }

    companion object {
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetOrderShipmentRefundType"
            }
        }
        /**
         * Minified once at companion initialization; it selects __typename, Voucher and Cash, the
         * same names listed in RefundTypes.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("query GetOrderShipmentRefundType(\$body: GetRefundTypesForCancelingOrderShipmentRequest!) {\n"
                    + "  GetRefundTypesForCancelingOrderShipment(GetRefundTypesForCancelingOrderShipmentRequest: \$body) {\n"
                    + "    __typename\n"
                    + "    Voucher\n"
                    + "    Cash\n"
                    + "  }\n"
                    + "}")
        )
    }
}
