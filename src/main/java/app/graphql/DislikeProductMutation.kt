/*
 * Builds the GraphQL mutation that dislikes a product by FID and reads back the product's
 * TotalLikes value. The id is sent as a custom scalar, so a ScalarTypeAdapters instance with an
 * FID adapter is needed when the request body is composed. Parsing goes through
 * SimpleOperationResponseParser and the mapper returned by DislikeProductDataMapper(). That mapper
 * reads TotalLikes through the UINT64 adapter and keeps whatever that adapter returns, stored
 * untyped as Any.
 */
package app.graphql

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
import me.jallavo.bases.FID
import okio.ByteString
import api.request.ScalarType

/**
 * Equality of two operations depends only on id, since id is the only constructor property.
 */
data class DislikeProductMutation(val id: FID) :
    Mutation<DislikeProductMutation.Data, DislikeProductMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Passed through operationId(); the request body composer adds it as the persisted-query
         * hash only when autoPersistQueries is true.
         */
        const val OPERATION_ID = "a1da49c927d2c5d7eba216accbc1a4ae821628dc5328cc02744ae9714d803614"
        /**
         * ${'$'} yields a literal $, so the document declares the variable $id of non-null type
         * FID and passes it as ProductID.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("mutation DislikeProduct(${'$'}id:FID!) {\n" +
                    "  DislikeProduct(ProductID: ${'$'}id) {\n" +
                    "    __typename\n" +
                    "    TotalLikes\n" +
                    "  }\n" +
                    "}")
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DislikeProduct"
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // The map value stays the raw FID; conversion to JSON happens only in the marshaller
        // below.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf(
                "id" to id
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // writeCustom looks up the adapter registered for ScalarType.FID in the
                    // ScalarTypeAdapters given to composeRequestBody, so the default adapters are
                    // used unless a caller passes its own.
                    writer.writeCustom(
                        "id", ScalarType.FID, id
                    )
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * All parse overloads delegate here, so the scalar adapters passed in decide how TotalLikes is
     * decoded.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DislikeProductMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DislikeProductMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DislikeProductMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DislikeProductMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * No persisted-query hash is added, and the full document is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DislikeProductDataMapper()

    override fun wrapData(data: Data?): Data? = data

    data class Data(val dislikeProduct: DislikeProductField) : Operation.Data {
        /**
         * Marshalling this data always throws UnsupportedOperationException; the type is built
         * only from responses.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * Maps the ProductID argument to the variable named id, which must match the key in
             * valueMap and $id in the document.
             */
            internal val FIELDS = arrayOf(
                ResponseField.forObject(
                    "DislikeProduct",
                    "DislikeProduct",
                    mapOf("ProductID" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Returns a new anonymous mapper on each call; the mapper has no state of its own.
     */
    fun DislikeProductDataMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {

            override fun map(responseReader: ResponseReader): Data {
                // The cast is needed because FIELDS is typed as an array of ResponseField while
                // readCustomType takes a CustomTypeField; a null object, __typename or TotalLikes
                // throws NullPointerException through !!.
                val dislikeProduct =
                    responseReader.readObject<DislikeProductField>(
                        Data.FIELDS.get(0)) { r ->
                        DislikeProductField(r.readString(DislikeProductField.FIELDS[0])!!, r.readCustomType<Any>(DislikeProductField.FIELDS[1] as ResponseField.CustomTypeField)!!) 
                    }!!
                return Data(
                    dislikeProduct
                )
            }
        }
    }

    /**
     * totalLikes is typed Any, so callers must cast it to whatever type the UINT64 adapter
     * produces.
     */
    data class DislikeProductField(val typename: String, val totalLikes: Any) {
        companion object {
            /**
             * Index 0 is __typename and index 1 is TotalLikes as a non-optional UINT64 custom
             * scalar, matching the mapper's reads.
             */
            internal val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forCustomType(
                    "TotalLikes", "TotalLikes", null, false,
                    ScalarType.UINT64, listOf()
                )
            )
        }

        override fun toString(): String = "DislikeProduct(__typename=$typename, totalLikes=$totalLikes)"
    }
}
