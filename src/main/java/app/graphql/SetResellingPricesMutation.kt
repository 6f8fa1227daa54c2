/*
 * Describes the GraphQL mutation that sends a SetResellingPriceRequest as the body variable and
 * returns a SetResellingPrice result with optional errors and a list of reselling prices. The
 * request leaves through the variables object and SetResellingPricesMarshaller, which delegates to
 * the body's own marshaller. Replies pass through the parse overloads to
 * SimpleOperationResponseParser, and SetResellingPricesResponseMapper builds Data from
 * Data.FIELDS. The nested Error and ResellingPrice types each pair a __typename with a Fragments
 * wrapper for the fragment spread the query names.
 */
package app.graphql

import app.fragments.CartErrorFragment
import app.fragments.ResellingPriceFragment
import api.request.SetResellingPriceRequest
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

class SetResellingPricesMutation(val body: SetResellingPriceRequest) : Mutation<SetResellingPricesMutation.Data, SetResellingPricesMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellingPricesMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Routes byte input through a new Buffer into the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellingPricesMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetResellingPricesMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetResellingPricesMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes the composer flags to false and true; the three-argument overload passes the caller's
     * choices.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withFields: Boolean, withOperationName: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withFields, withOperationName, scalarTypeAdapters)

    data class Data(val setResellingPrice: SetResellingPrice) : Operation.Data {
        // Marshalling this data back out always throws UnsupportedOperationException.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * SetResellingPrice is a required object field whose Request argument comes from the
             * variable body; the response mapper reads it as index 0.
             */
            val FIELDS = arrayOf(ResponseField.forObject("SetResellingPrice", "SetResellingPrice", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = SetResellingPricesResponseMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * A fixed constant that does not follow edits to QUERY_DOCUMENT.
     */
    override fun operationId(): String = "605d9bf4d5349afa6ea65916e46b46cdd43a0683954a2de9201965027adbc4e5"

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // The key body must match the $body name in QUERY_DOCUMENT, the variableName in
            // Data.FIELDS and the name SetResellingPricesMarshaller writes.
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return SetResellingPricesMarshaller(this@SetResellingPricesMutation)
        }
    }

    /**
     * Errors is declared optional and maps to a nullable list, while ResellingPrices is declared
     * required and its property is non-null.
     */
    data class SetResellingPrice(val __typename: String, val errors: List<Error>?, val resellingPrices: List<ResellingPrice>) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("Errors", "Errors", null, true, null),
                    ResponseField.forList("ResellingPrices", "ResellingPrices", null, false, null)
            )
        }
    }

    /**
     * One entry of Errors: its typename plus a Fragments wrapper that carries the
     * CartErrorFragment spread in the query.
     */
    data class Error(val __typename: String, val fragments: Fragments) {
        data class Fragments(val cartErrorFragment: CartErrorFragment) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One entry of ResellingPrices, holding its typename and the ResellingPriceFragment data in
     * Fragments.
     */
    data class ResellingPrice(val __typename: String, val fragments: Fragments) {
        data class Fragments(val resellingPriceFragment: ResellingPriceFragment) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SetResellingPrices"
        }
        /**
         * Both fragment definitions follow the operation in the same text, so the document sent is
         * complete on its own; ${'$'} produces the literal $ before body.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SetResellingPrices(${'$'}body: SetResellingPriceRequest!) {\n  SetResellingPrice(Request: ${'$'}body) {\n    __typename\n    Errors {\n      __typename\n      ...CartErrorFragment\n    }\n    ResellingPrices {\n      __typename\n      ...ResellingPriceFragment\n    }\n  }\n}\nfragment CartErrorFragment on CartError {\n  __typename\n  ItemID\n  Message\n}\nfragment ResellingPriceFragment on ResellingPrice {\n  __typename\n  CartItemID\n  Price\n  ResellerPrice\n  IsSet\n}")
    }

    /**
     * Equality and hash follow only body, so the result rests on SetResellingPriceRequest's own
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetResellingPricesMutation) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String = "SetResellingPricesMutation(body=$body)"
}
