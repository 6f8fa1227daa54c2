/*
 * Describes the GraphQL mutation that removes a discount code and returns the resulting cart. The
 * optional body is an Input: when absent it is left out of both valueMap and the written
 * variables, and when present it is written as an object through ItemIdWriter, or as null.
 * OperationRequestBodyComposer combines those variables with OPERATION_DOCUMENT to form the
 * request, and SimpleOperationResponseParser runs RemoveDiscountCodeMapper to read the cart
 * through CartFragment. The name body must agree across the document, valueMap, the writer and
 * Data.selections.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import api.request.ItemIdWriter
import api.request.RemoveDiscountCodeRequest
import app.fragments.CartFragment
import okio.ByteString

/**
 * body defaults to Input.absent(), so a no-argument construction sends no body variable at all.
 */
class RemoveDiscountCodeMutation(val body: Input<RemoveDiscountCodeRequest?> = Input.absent()) : Mutation<RemoveDiscountCodeMutation.Data, RemoveDiscountCodeMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
        "0e5f0d10cbe8acabdfee0797e39d01580a2e389e865937bc0fd6e6feb77664d4"

    /**
     * Transient excludes the anonymous variables object from Java serialization; its methods read
     * body from the enclosing mutation on each call.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call: empty for Input.absent(), and holding body mapped to null
        // for a present null value.
        override fun valueMap() = mutableMapOf<String, Any?>().apply {
            this@RemoveDiscountCodeMutation.body.let { if (it.defined) put("body", it.value) }
        }

        override fun marshaller(): InputFieldMarshaller =
            RemoveDiscountCodeVariablesWriter(this@RemoveDiscountCodeMutation)
    }

    /**
     * Passes the caller's flags straight through, while the one-argument overload below fixes them
     * to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Returns the same variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RemoveDiscountCodeMapper()

    /**
     * All parse overloads end here; the ByteString ones wrap the bytes in an okio Buffer, and the
     * one-argument ones use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveDiscountCodeMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveDiscountCodeMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RemoveDiscountCodeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RemoveDiscountCodeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and does not ask for automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun toString() =
        "RemoveDiscountCodeMutation(body=${body})"

    /**
     * Compares the Input wrappers, so an absent body and a present null body are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RemoveDiscountCodeMutation) return false
        if (body != other.body) return false

        return true
    }

    /**
     * Hashes the Input wrapper, in line with equals, which also compares the wrapper.
     */
    override fun hashCode() = body.hashCode()

    class Data(val removeDiscountCode: RemoveDiscountCode) : Operation.Data {
        // Writing Data back throws UnsupportedOperationException; Data is only built from
        // responses.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun toString() =
            "Data(removeDiscountCode=${removeDiscountCode})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false
            if (removeDiscountCode != other.removeDiscountCode) return false

            return true
        }

        override fun hashCode() = removeDiscountCode.hashCode()

        companion object {
            // The required RemoveDiscountCode object field, with its Request argument bound to the
            // body variable.
            val selections = arrayOf(
                ResponseField.forObject(
                    "RemoveDiscountCode",
                    "RemoveDiscountCode",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    listOf()
                )
            )
        }
    }

    class RemoveDiscountCodeMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the object at Data.selections[0], then inside it the __typename string and the
         * fragment built by CartFragment; a null from any of the three reads throws
         * NullPointerException.
         */
        override fun map(responseReader: ResponseReader) =
            Data(
                removeDiscountCode = responseReader.readObject(
                    Data.selections[0]
                ) { reader ->
                    RemoveDiscountCode(reader.readString(RemoveDiscountCode.selections[0])!!,
                        RemoveDiscountCode.Fragments(reader.readFragment(RemoveDiscountCode.Fragments.selections[0]) { CartFragment(it) }!!))
                }!!
            )
    }

    class RemoveDiscountCodeVariablesWriter(
        private val mutation: RemoveDiscountCodeMutation
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // An absent body writes nothing, which keeps the variable off the request; a present
            // body is written even if its value is null.
            if (mutation.body.defined) {
                // A null value is written as a null object; any other value is wrapped in
                // ItemIdWriter.
                writer.writeObject(
                    "body",
                    mutation.body.value.let { if (it != null) ItemIdWriter(it) else null }
                )
            }
        }
    }

    /**
     * Holds __typename and the CartFragment data of the returned cart; equality and hash use both.
     */
    class RemoveDiscountCode(val typename: String, val fragments: Fragments) {
        override fun toString() =
            "RemoveDiscountCode(__typename=${typename}, fragments=${fragments})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RemoveDiscountCode) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * Example: typename hash 3 and fragments hash 4 give 3 times 31 plus 4, which is 97.
         */
        override fun hashCode() = typename.hashCode() * 31 + fragments.hashCode()

        companion object {
            val selections = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    listOf()
                )
            )
        }

        /**
         * Wraps only the CartFragment, so equality and hash delegate to it.
         */
        class Fragments(val cartFragment: CartFragment) {
            override fun toString() = "Fragments(cartFragment=${cartFragment})"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Fragments) return false
                if (cartFragment != other.cartFragment) return false

                return true
            }

            override fun hashCode() = cartFragment.hashCode()

            companion object {
                // One fragment selection keyed on __typename; RemoveDiscountCodeMapper reads
                // CartFragment through it.
                val selections = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    /**
     * Both values are built once and shared by every instance of the mutation.
     */
    companion object {
        /**
         * $body has no "!", so the server accepts the mutation without it, which lets
         * Input.absent() work. CartFragment spreads DiscountFragment three times, and that
         * fragment spreads DiscountDescriptionFragment. All three must stay defined in this
         * string.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation RemoveDiscountCode(\$body: RemoveDiscountCodeRequest) {\n" +
                "  RemoveDiscountCode(Request: \$body) {\n" +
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
                "}")

        /**
         * Returns the same name as the mutation declared in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "RemoveDiscountCode"
        }
    }
}
