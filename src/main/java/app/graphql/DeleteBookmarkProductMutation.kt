/*
 * Describes the DeleteBookmarkProduct GraphQL mutation for the Apollo client. It holds one product
 * id, supplies the minified query document, operation id and name, and exposes the id as request
 * variables. OperationRequestBodyComposer builds request bodies from these parts.
 * SimpleOperationResponseParser turns responses into Data through DeleteBookmarkProductMapper,
 * which reads the mutation's object, its typename and a ProductBookmarkFragment in that order.
 * Data cannot be written back, because its marshaller throws.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.ProductBookmarkFragment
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

data class DeleteBookmarkProductMutation(
    val id : FID
) : Mutation<DeleteBookmarkProductMutation.Data, DeleteBookmarkProductMutation.Data, Operation.Variables> {

    /**
     * Returned unchanged on every call; the composer uses it as the persisted-query hash when a
     * body is built with autoPersist.
     */
    override fun operationId(): String =
        "3953fc459f4cbd1507d1b30eb2a24bbe1746f8062513b70911669369c2062990"

    override fun queryDocument() : String = QUERY_DOCUMENT

    /**
     * The parsed and wrapped data types are the same here, so the parsed value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {

            // The single key "id" matches the $id variable in QUERY_DOCUMENT and the variableName
            // bound in Data.FIELDS.
            override fun valueMap(): Map<String, Any?>{
                val result = LinkedHashMap<String, Any?>()
                result["id"] = id
                return result
            }

            // writeCustom uses the adapter registered for ScalarType.FID to turn id into its wire
            // form.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer: InputFieldWriter ->
                    writer.writeCustom("id", ScalarType.FID, id)
                }
        }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        DeleteBookmarkProductMapper()

    /**
     * autoPersist controls whether the persisted-query hash is sent, and withQueryDocument
     * controls whether the query text is included; the shorter overload below passes false and
     * true.
     */
    override fun composeRequestBody(
        autoPersist: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersist, withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Every parse overload ends here: byte strings are first wrapped in an okio Buffer, and calls
     * without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteBookmarkProductMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteBookmarkProductMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DeleteBookmarkProductMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DeleteBookmarkProductMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query text and never asks for auto-persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(
        val deleteBookmarkProduct : DeleteBookmarkProduct
    ) : Operation.Data{
        // Writing the response back is unsupported, so invoking the returned marshaller throws
        // UnsupportedOperationException.
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            /**
             * A non-optional object field whose ProductID argument is bound to the id variable;
             * the mapper reads index 0, so this entry must stay first.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "DeleteBookmarkProduct",
                    "DeleteBookmarkProduct",
                    mapOf("ProductID" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false, emptyList())
            )
        }

    }

    data class DeleteBookmarkProduct(
        val __typename : String,
        val fragments : Fragments
    ) {

        data class Fragments(
            val productBookmarkFragment: ProductBookmarkFragment
        ) {

            companion object {
                /**
                 * This is the only entry, and the mapper passes it to readFragment together with
                 * ProductBookmarkFragment.fromReader.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename", emptyList())
                )
            }

        }

        companion object{
            /**
             * The mapper reads only index 0 of this array, as the typename string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", emptyMap(),
                    false, emptyList()),
                ResponseField.forString(
                    "__typename",
                    "__typename", emptyMap(),
                    false, emptyList()
                )
            )
        }

    }

    companion object{
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DeleteBookmarkProduct"
            }
        }
        /**
         * Minified once when the class loads; the fragment definition follows the operation so the
         * ...ProductBookmarkFragment spread has a matching definition in the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation DeleteBookmarkProduct(\$id:FID!) {\n  DeleteBookmarkProduct(ProductID: \$id) {\n    __typename\n    ...ProductBookmarkFragment\n  }\n}\nfragment ProductBookmarkFragment on ProductBookmark {\n  __typename\n  ProductID\n  IsBookmarked\n}")
    }

    class DeleteBookmarkProductMapper: ResponseFieldMapper<Data> {
        /**
         * Reads the outer object, then its __typename, then the fragment; each !! turns a null
         * from the reader into a NullPointerException instead of a partly filled Data.
         */
        override fun map(responseReader: ResponseReader): Data {

            return Data(

                deleteBookmarkProduct = responseReader.readObject(
                    Data.FIELDS.get(0)) { r ->
                    DeleteBookmarkProduct(r.readString(DeleteBookmarkProduct.FIELDS[0])!!, DeleteBookmarkProduct.Fragments(
                        r.readFragment(DeleteBookmarkProduct.Fragments.FIELDS[0]) { ProductBookmarkFragment.fromReader(it) }!!)) 
                }!!
            )
        }
    }

}
