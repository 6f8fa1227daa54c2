/*
 * Defines an Apollo GraphQL mutation that sends a multi-delivery cart request as its single
 * variable "body" and reads back billing totals. The runtime asks the instance for its query
 * document, operation id and variables to compose the request body, then parses the JSON reply.
 * Parsing goes through CalculateCartBillingMultiDeliveryMapper, which reads the top-level field
 * named in Data.FIELDS and hands the nested object to BillingResultReader. That reader depends on
 * BillingResult.FIELDS listing the fields in the same order as the BillingResult constructor
 * parameters and the selection set in QUERY_DOCUMENT. Response data cannot be written back: the
 * Data marshaller throws when used.
 */
package app.graphql

import api.request.CartCalculationMultiDeliveryRequest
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
import okio.ByteString

data class CalculateCartBillingMultiDeliveryMutation(
    val body: CartCalculationMultiDeliveryRequest
) : Mutation<CalculateCartBillingMultiDeliveryMutation.Data, CalculateCartBillingMultiDeliveryMutation.Data, Operation.Variables> {
    /**
     * A fixed string, not computed from QUERY_DOCUMENT, so editing the document text does not
     * change this id.
     */
    override fun operationId(): String =
        "767a1ed0e487e2cef362d473148e92a9a6ea08b3e6d6ad27b15fa4682c3a1626"

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the data unchanged, so Data serves as both the parsed and the wrapped type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Marks the backing field transient for Java serialization. The object is built once per
     * mutation instance and reads body each time it is used. As a non-constructor property, it
     * plays no part in the data class equals or hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object :
        Operation.Variables() {
        // The key "body" must match $body in QUERY_DOCUMENT and variableName in Data.FIELDS;
        // renaming one without the others breaks the binding.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes body as a nested JSON object using the request's own marshaller when the
            // request body is composed.
            return InputFieldMarshaller { writer -> writer.writeObject("body", body.marshaller()) }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CalculateCartBillingMultiDeliveryMapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The two flags decide whether the composed body carries the operation id, the document
        // text, or both.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The other parse overloads funnel into this one: ByteString inputs are wrapped in an okio
     * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CalculateCartBillingMultiDeliveryMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CalculateCartBillingMultiDeliveryMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CalculateCartBillingMultiDeliveryMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CalculateCartBillingMultiDeliveryMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this path always sends
     * the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
        val calculateCartBillingMultiDelivery: BillingResult
    ) : Operation.Data {
        // The returned marshaller throws UnsupportedOperationException as soon as it is asked to
        // write.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }



        companion object Creator {
            /**
             * One non-optional object field whose "Request" argument refers to the variable
             * "body"; the mapper forces its value non-null.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forObject(
                        responseName = "CalculateCartBillingMultiDelivery",
                        fieldName = "CalculateCartBillingMultiDelivery",
                        arguments = mapOf(
                            "Request" to
                                mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "body"
                                )
                        ),
                        optional = false,
                        conditions = null
                    )
                )

        }
    }

    /** Reads the CalculateCartBillingMultiDelivery object in the order of BillingResult.FIELDS. */
    object BillingResultReader : (ResponseReader) -> BillingResult {
        /**
         * Reads fields by index in constructor order. For example, FIELDS[1] is TotalAmount, read
         * as a Double into totalAmount, and FIELDS[7] is HasDiscount, read as a Boolean. A null
         * for any field throws NullPointerException at its !!.
         */
        override fun invoke(reader: ResponseReader) = BillingResult(
            reader.readString(BillingResult.FIELDS[0])!!,
            reader.readDouble(BillingResult.FIELDS[1])!!,
            reader.readDouble(BillingResult.FIELDS[2])!!,
            reader.readDouble(BillingResult.FIELDS[3])!!,
            reader.readDouble(BillingResult.FIELDS[4])!!,
            reader.readDouble(BillingResult.FIELDS[5])!!,
            reader.readDouble(BillingResult.FIELDS[6])!!,
            reader.readBoolean(BillingResult.FIELDS[7])!!
        )
    }

    /**
     * Holds the billing amounts as Double values, with typename taken from __typename.
     */
    data class BillingResult(
        val typename: String,
        val totalAmount: Double,
        val payablePrice: Double,
        val discountCodeAmount: Double,
        val voucherAmount: Double,
        val usedVoucher: Double,
        val shippingCost: Double,
        val hasDiscount: Boolean
    ) {

        /**
         * Labels the output with the GraphQL field name rather than the class name.
         */
        override fun toString(): String {
            return "CalculateCartBillingMultiDelivery(__typename=$typename, " +
                    "totalAmount=$totalAmount, payablePrice=$payablePrice, " +
                    "discountCodeAmount=$discountCodeAmount, voucherAmount=$voucherAmount," +
                    " usedVoucher=$usedVoucher, shippingCost=$shippingCost, hasDiscount=$hasDiscount)"
        }


        companion object Creator {
            /**
             * The order here must match the indices in BillingResultReader and the selection set
             * in QUERY_DOCUMENT. Every entry is marked non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "TotalAmount",
                    fieldName = "TotalAmount",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "PayablePrice",
                    fieldName = "PayablePrice",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "DiscountCodeAmount",
                    fieldName = "DiscountCodeAmount",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "VoucherAmount",
                    fieldName = "VoucherAmount",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "UsedVoucher",
                    fieldName = "UsedVoucher",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "ShippingCost",
                    fieldName = "ShippingCost",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "HasDiscount",
                    fieldName = "HasDiscount",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * A typed null constant for BillingResult.
             */
            val NONE: BillingResult? = null
        }
    }

    internal class CalculateCartBillingMultiDeliveryMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the object at Data.FIELDS[0] through BillingResultReader; if that object is null,
         * the !! throws instead of returning Data.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.`readObject`(
                    Data.FIELDS[0], BillingResultReader
                )!!
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion is initialised. The escaped \$ keeps $body literal
         * rather than a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation CalculateCartBillingMultiDelivery(\$body:CartCalculationMultiDeliveryRequest!) {\n" +
                "  CalculateCartBillingMultiDelivery(Request: \$body) {\n" +
                "    __typename\n" +
                "    TotalAmount\n" +
                "    PayablePrice\n" +
                "    DiscountCodeAmount\n" +
                "    VoucherAmount\n" +
                "    UsedVoucher\n" +
                "    ShippingCost\n" +
                "    HasDiscount\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same name as the mutation declared in QUERY_DOCUMENT.
            override fun name(): String {
                return "CalculateCartBillingMultiDelivery"
            }
        }
    }


}
