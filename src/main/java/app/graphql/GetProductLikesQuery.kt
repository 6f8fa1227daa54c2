/*
 * Builds and decodes the GetProductLikes GraphQL query, which asks for like data on a list of
 * products identified by FID values. The ids list becomes the $ids variable, and
 * GetProductLikesVariablesWriter emits it as a list through the FID scalar adapter while
 * OperationRequestBodyComposer builds the request. Responses go through the parse overloads into
 * SimpleOperationResponseParser and then GetProductLikesDataMapper, which reads the GetLikes
 * object and hands its contents to GetLikesReader. LikedProducts may be absent, while GetLikes
 * itself is required.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.ProductLikeFragment
import okio.ByteString
import me.jallavo.bases.FID
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class GetProductLikesQuery(val ids: List<FID>) : Query<GetProductLikesQuery.GetProductLikesData, GetProductLikesQuery.GetProductLikesData, Operation.Variables> {
        override fun name() : OperationName = OPERATION_NAME

        /**
         * Returns the single variables object held by this query instead of building a new one on
         * each call.
         */
        override fun variables() : Operation.Variables = variablesSpec

        override fun wrapData(data : GetProductLikesData?) : GetProductLikesData? = data

        override fun responseFieldMapper() : ResponseFieldMapper<GetProductLikesData> = GetProductLikesDataMapper()

        override fun queryDocument() : String = QUERY_DOCUMENT

        /**
         * Constant identifier that can be sent in place of the query text for persisted queries;
         * nothing here recomputes it when QUERY_DOCUMENT changes.
         */
        override fun operationId() : String = "3fccf2ce0d401090f6c7be739295d189283ba767aec6a2940a8e0b84ceea7bf3"

        override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
        ): ByteString = OperationRequestBodyComposer.compose(
                this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )

        /**
         * Every other parse overload lands here; callers that pass no adapters get
         * ScalarTypeAdapters.DEFAULT.
         */
        override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductLikesQuery.GetProductLikesData> =
            com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetProductLikesQuery.GetProductLikesData> =
            parse(okio.Buffer().write(byteString), scalarTypeAdapters)

        override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetProductLikesQuery.GetProductLikesData> = parse(source, ScalarTypeAdapters.DEFAULT)

        override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetProductLikesQuery.GetProductLikesData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

        /**
         * The default request leaves persisted queries off and includes the query text.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

        override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

        @Transient
        private val variablesSpec : Operation.Variables = object : Operation.Variables() {
                override fun valueMap() : Map<String, Any?> {
                        // Puts the ids list reference itself under the ids key, matching $ids in
                        // QUERY_DOCUMENT.
                        return LinkedHashMap<String, Any?>().apply{ put("ids", this@GetProductLikesQuery.ids) }
                }

                override fun marshaller() : InputFieldMarshaller = GetProductLikesVariablesWriter(this@GetProductLikesQuery)
        }

        data class GetProductLikesData(val getLikes : GetLikes) : Operation.Data {
                override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

                override fun toString() : String = "Data(getLikes=$getLikes)"

                companion object {
                        /**
                         * ProductIDs is bound to the $ids variable; GetLikes is declared
                         * non-optional, and the mapper's !! turns a null object into a
                         * NullPointerException.
                         */
                        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                ResponseField.forObject("GetLikes", "GetLikes",
                                        mapOf<String, Any?>("ProductIDs" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "ids")),
                                        false, null)
                        )
                }
        }

        /**
         * likedProducts is nullable because the LikedProducts field is declared optional, so
         * callers must handle null separately from an empty list.
         */
        data class GetLikes(val __typename : String, val likedProducts : List<LikedProduct>?) {
                companion object {
                        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false, null),
                                ResponseField.forList("LikedProducts", "LikedProducts", null, true, null)
                        )
                }
        }

        data class LikedProduct(val __typename : String, val fragments : LikedProductFragments) {
                companion object {
                        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false, null),
                                ResponseField.forString("__typename", "__typename", null, false, null)
                        )
                }
                data class LikedProductFragments(val productLikeFragment : ProductLikeFragment) {
                        override fun toString() : String = "Fragments(productLikeFragment=$productLikeFragment)"

                        companion object {
                                val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment("__typename", "__typename", null)
                                )
                        }
                }
        }

        class GetProductLikesDataMapper : ResponseFieldMapper<GetProductLikesData> {
                /**
                 * GetLikesReader builds the GetLikes value from the nested object; no default is
                 * substituted when the server returns null.
                 */
                override fun map(responseReader: ResponseReader): GetProductLikesData {
                        return GetProductLikesData(
                                responseReader.readObject(GetProductLikesData.RESPONSE_FIELDS[0], GetLikesReader)!!
                        )
                }
        }

        class GetProductLikesVariablesWriter(private val query : GetProductLikesQuery) : InputFieldMarshaller {
                override fun marshal(writer : InputFieldWriter) {
                        // With an empty ids list the loop writes no items, so the variable is sent
                        // as an empty list and is not left out.
                        writer.writeList("ids") { listItemWriter ->
                                for (item in query.ids) {
                                        // Each id goes through the ScalarType.FID scalar adapter,
                                        // not written as a plain string.
                                        listItemWriter.writeCustom(ScalarType.FID, item)
                                }
                        }
                }
        }

        companion object {
                val OPERATION_NAME : OperationName = object : OperationName {
                        override fun name() : String = "GetProductLikes"
                }

                /**
                 * Minified once at companion initialisation; the ProductLikeFragment definition is
                 * included because LikedProducts spreads it.
                 */
                val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("query GetProductLikes(\$ids:[FID!]!) {\n  GetLikes(ProductIDs: \$ids) {\n    __typename\n    LikedProducts {\n      __typename\n      ...ProductLikeFragment\n    }\n  }\n}\nfragment ProductLikeFragment on ProductLike {\n  __typename\n  TotalLikes\n  ProductID\n  IsLiked\n}")
        }
}
