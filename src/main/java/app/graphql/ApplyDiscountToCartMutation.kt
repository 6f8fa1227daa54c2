/*
 * Defines the GraphQL mutation that sends an optional ApplyDiscountCodeRequest and reads back the
 * updated cart. The body input feeds both the variables map and the marshaller, and each writes it
 * only when it is defined. OperationRequestBodyComposer is handed this whole operation to build
 * the request. On the way back, the parse overloads pass the stream to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, its
 * ApplyDiscountCode and the CartFragment inside it. Data can only be read, because its marshaller
 * throws.
 */
package app.graphql

import api.request.ApplyDiscountCodeRequest
import app.fragments.CartFragment
import com.apollographql.apollo.api.Input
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
import okio.ByteString

/**
 * Applies a discount code to the cart: ApplyDiscountCode(Request: $body) answers with the updated
 * Cart, read through CartFragment.
 */
data class ApplyDiscountToCartMutation(val body: Input<ApplyDiscountCodeRequest> = Input.absent()) :
    Mutation<ApplyDiscountToCartMutation.Data, ApplyDiscountToCartMutation.Data, Operation.Variables> {
    @Transient
    private val variables = object : Operation.Variables() {
        // An absent body leaves the key out entirely, while a defined body with a null value still
        // puts body -> null. LinkedHashMap keeps the insertion order.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            if (body.defined) put("body", body.value)
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Mirrors valueMap: an absent body writes nothing, and a defined null value passes
                // a null marshaller for body.
                if (body.defined) writer.writeObject("body", body.value?.marshaller())
            }
        }
    }

    override fun operationId(): String = "9b6b0be33648180e13a35223b96303878271471e83ca89f971bb8727127509c6"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    /**
     * Reads ApplyDiscountCode under Data.FIELDS[0], then its __typename and the CartFragment built
     * from the same reader. A null at any of these three steps throws NullPointerException instead
     * of giving partial data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader.readObject(Data.FIELDS[0]) { r ->
            ApplyDiscountCode(r.readString(ApplyDiscountCode.FIELDS[0])!!,
                ApplyDiscountCode.Fragments(r.readFragment(ApplyDiscountCode.Fragments.FIELDS[0]) { CartFragment(it) }!!))
        }!!)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyDiscountToCartMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a Buffer so that the source-based overload does all of the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyDiscountToCartMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ApplyDiscountToCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ApplyDiscountToCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the request is built
     * with the query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(val applyDiscountCode: ApplyDiscountCode) : Operation.Data {
        // Any attempt to write this data throws UnsupportedOperationException, so Data is only
        // ever read.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * ApplyDiscountCode takes its Request argument from the variable named body, which
             * must match the key used in valueMap and marshal. The false flag marks the field as
             * not optional, matching the !! in responseFieldMapper.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("ApplyDiscountCode", "ApplyDiscountCode",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList())
            )
        }
    }

    data class ApplyDiscountCode(val __typename: String, val fragments: Fragments) {
        data class Fragments(val cartInfo: CartFragment) {
            companion object {
                /**
                 * A fragment entry keyed on __typename, read from the same object as the typename
                 * string in ApplyDiscountCode.FIELDS.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
        }
    }

    companion object {
        val OPERATION_NAME = object : OperationName {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "ApplyDiscountToCart"
        }

        /** The mutation and every fragment it reaches (CartFragment, DiscountFragment, DiscountDescriptionFragment). */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ApplyDiscountToCart(\$body: ApplyDiscountCodeRequest) {\n" +
            "  ApplyDiscountCode(Request: \$body) {\n" +
            "    __typename\n" +
            "    ...CartFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CartFragment on Cart {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  PayablePrice\n" +
            "  DiscountCodeAmount\n" +
            "  Discount {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  Discounts {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  DeliveryDiscount {\n" +
            "    __typename\n" +
            "    ...DiscountFragment\n" +
            "  }\n" +
            "  Message\n" +
            "  Status\n" +
            "  ZipCode\n" +
            "}\n" +
            "fragment DiscountFragment on Discount {\n" +
            "  __typename\n" +
            "  ID\n" +
            "  Name\n" +
            "  Description {\n" +
            "    __typename\n" +
            "    ...DiscountDescriptionFragment\n" +
            "  }\n" +
            "  Type\n" +
            "  PublicCode {\n" +
            "    __typename\n" +
            "    ID\n" +
            "    Code\n" +
            "  }\n" +
            "  Amount\n" +
            "  IsFlash\n" +
            "  IsPromotion\n" +
            "  EndDate\n" +
            "}\n" +
            "fragment DiscountDescriptionFragment on DiscountDescription {\n" +
            "  __typename\n" +
            "  Parameters\n" +
            "  Template\n" +
            "}"
        )
    }
}
