/*
 * Describes a GraphQL mutation with no variables that calls the root field RemoveDiscountCode and
 * reads back the cart fields selected by CartFragment. A client serializes it through
 * composeRequestBody, which hands this operation to OperationRequestBodyComposer. Replies come in
 * through the parse overloads, which all end in SimpleOperationResponseParser; it uses
 * responseFieldMapper, whose DataMapper reads the root object into Data. The name, document and
 * FIELDS descriptors live in companion objects, so every instance shares them and holds no state
 * of its own.
 */
package app.graphql

import app.fragments.CartFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, and the variables are the plain
 * Operation.Variables type.
 */
class RemoveDiscountFromCartMutation : Mutation<RemoveDiscountFromCartMutation.Data, RemoveDiscountFromCartMutation.Data, Operation.Variables> {
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The caller's cache and prefetch flags and its adapters pass unchanged to the shared
     * composer.
     */
    override fun composeRequestBody(useCache: Boolean, prefetch: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, useCache, prefetch, scalarTypeAdapters)
    }

    /**
     * Every other parse overload funnels into this one, and the parser maps the reply through
     * responseFieldMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveDiscountFromCartMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that the byte-string form reuses the stream
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RemoveDiscountFromCartMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RemoveDiscountFromCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RemoveDiscountFromCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Unlike the three-argument form, this one fixes useCache to false and prefetch to true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * The document defines every fragment it spreads (CartFragment, DiscountFragment and
     * DiscountDescriptionFragment), because GraphQL needs each referenced fragment defined in the
     * same request.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The document declares no variables, so the shared empty instance is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Data is already the operation's own result type, so it is returned unchanged, null included.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun operationId(): String {
        return "d170f87c9f7761d7a6440f3e79d2a7e1b1c14de9628c13f04d879025cbe50214"
    }

    /**
     * Holds the mutation's single root field, which is required.
     */
    data class Data(
        val removeDiscountCode: RemoveDiscountCode
    ) : Operation.Data {
        /**
         * Any attempt to marshal this data throws UnsupportedOperationException, so a Data value
         * can be read from a response but not written back through this marshaller.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The reader finds the root object by responseName, which must match the field name
             * RemoveDiscountCode in QUERY_DOCUMENT; optional = false marks the field as required.
             */
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.OBJECT,
                    responseName = "RemoveDiscountCode",
                    fieldName = "RemoveDiscountCode",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
    }

    @PublishedApi
    internal class DataMapper : ResponseFieldMapper<Data> {
        /**
         * A null root object fails the !! with NullPointerException, so no Data is built with a
         * missing field.
         */
        override fun map(responseReader: ResponseReader): RemoveDiscountFromCartMutation.Data {
            val dataCompanion = RemoveDiscountFromCartMutation.Data
            val removeDiscountCode: RemoveDiscountCode = responseReader.readObject(dataCompanion.FIELDS[0], RemoveDiscountCodeReader)!!
            return RemoveDiscountFromCartMutation.Data(removeDiscountCode)
        }
    }

    /**
     * Mirrors the selection under RemoveDiscountCode: __typename plus the cart fields gathered by
     * the fragment spread.
     */
    data class RemoveDiscountCode(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Wraps the CartFragment spread that the document places inside RemoveDiscountCode.
         */
        data class Fragments(
            val cartFragment: CartFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The returned name must equal the operation name in QUERY_DOCUMENT,
         * RemoveDiscountFromCart.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "RemoveDiscountFromCart"
            }
        }

        /** The GraphQL document of this mutation, minified. */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation RemoveDiscountFromCart {\n" +
            "  RemoveDiscountCode {\n" +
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
