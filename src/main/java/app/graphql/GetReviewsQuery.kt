/*
 * Builds and parses an Apollo GraphQL query that fetches product reviews and their total count for
 * an optional request body. The runtime asks it for its name, id, minified document and variables
 * to compose the request. It then passes the response to responseFieldMapper, which produces a
 * Data holding one GetReviews. GetReviews carries its typename, an optional list of Review entries
 * and a Total custom scalar, and each Review wraps a ReviewFragment. The nested classes only hold
 * read data: equals, hashCode and toString cover every field, and writing Data back out throws.
 */
package app.graphql

import api.request.ScalarType
import api.request.GetProductReviewsRequest
import api.request.ProductListRequestAdapter
import app.fragments.ReviewFragment
import com.apollographql.apollo.api.Input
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

/**
 * body defaults to Input.absent(). In that case the body variable is left out of both the
 * marshalled variables and the value map, rather than being sent as null.
 */
class GetReviewsQuery(
    val body: Input<GetProductReviewsRequest> = Input.absent()
) : Query<GetReviewsQuery.Data, GetReviewsQuery.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (body.defined) {
                    // If body is defined but holds null, the let block is skipped and null is
                    // written under the body key.
                    writer.writeObject("body", body.value?.let { ProductListRequestAdapter(it) })
                }
            }
        }

        // Mirrors the marshaller. An absent body gives an empty map, and a defined body gives
        // exactly one body entry, whose value may be null.
        override fun valueMap(): Map<String, Any?> {
            val builder = mutableMapOf<String, Any?>().apply {
              if (body.defined) {
                put("body", body.value)
              }
            }
            return builder
        }
    }

    /**
     * Returns the same variables instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Both flags are passed straight to the shared composer. The shorter overloads below fix them
     * at false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetReviewsQuery.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetReviewsQuery.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, which decides how the UINT64 Total is decoded.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetReviewsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetReviewsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Turns off persisted queries and includes the full document, so the request carries the query
     * text and not only the id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the single root field through GetReviewsMapper. The !! throws
            // NullPointerException if the reader returns null, which matches the field being
            // declared non-optional in Data.FIELDS.
            return Data(reader.readObject(Data.FIELDS[0], GetReviewsMapper)!!)
        }
    }

    /**
     * The data type and the wrapped type are the same class here, so the parsed data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    class Data(
        val getReviews: GetReviews
    ) : Operation.Data {
        /**
         * Response data is only ever read. Any attempt to marshal it back throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return getReviews == other.getReviews
        }

        /**
         * Uses only getReviews, the same value equals compares, so equal Data objects share a
         * hash.
         */
        override fun hashCode(): Int = getReviews.hashCode()

        override fun toString(): String = "Data(getReviews=" + getReviews + ')'

        companion object {
            /**
             * The one root field binds its Request argument to the body variable and is marked
             * non-optional. GetReviews is used as both response name and field name.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forObject("GetReviews", "GetReviews", mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, null))
        }
    }

    /**
     * total is typed Any because it is read as the UINT64 custom scalar through the scalar type
     * adapters. reviews may be null as a whole and may also contain null entries.
     */
    class GetReviews(
        val typename: String,
        val reviews: List<Review?>?,
        val total: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetReviews) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (reviews != other.reviews) {
                return false
            }
            if (total != other.total) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val i = 31 * typename.hashCode()
            // Worked example: with a typename hash of 1, null reviews and a total hash of 2, i is
            // 31, i3 is 31 * (31 + 0) = 961, and the result is 963. A null list contributes 0.
            val i3 = 31 * (i + if (this.reviews == null) 0 else this.reviews.hashCode())
            return i3 + this.total.hashCode()
        }

        override fun toString(): String = "GetReviews(__typename=" + this.typename + ", reviews=" + this.reviews + ", total=" + this.total + ")"

        companion object {
            /**
             * Reviews is the only optional field of the three. __typename and Total are required,
             * and Total is read with the UINT64 custom type.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("Reviews", "Reviews", null, true, null), ResponseField.forCustomType("Total", "Total", null, false, ScalarType.UINT64, null))
        }
    }

    /**
     * One entry of the reviews list. Apart from typename, its data comes only through the
     * ReviewFragment held in fragments.
     */
    class Review(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Review) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * Worked example: a typename hash of 2 and a fragments hash of 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.hashCode()

        override fun toString(): String = "Review(__typename=" + typename + ", fragments=" + fragments + ')'

        class Fragments(
            val reviewFragment: ReviewFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return reviewFragment == other.reviewFragment
            }

            override fun hashCode(): Int = reviewFragment.hashCode()

            override fun toString(): String = "Fragments(reviewFragment=" + reviewFragment + ')'

            companion object {
                val FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    /**
     * Two queries are equal exactly when their body inputs are equal. The document and id are
     * constants, so they need no comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetReviewsQuery) {
            return false
        }
        return body == other.body
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String = "GetReviewsQuery(body=$body)"

    companion object {
        /**
         * $body is declared nullable here, matching the optional Input. The document also defines
         * ReviewFragment and the ProfileImageFragment and AttachmentFragment it spreads, because
         * GraphQL requires every spread fragment to be defined in the same document. Minifying
         * collapses the whitespace before sending.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetReviews(\$body: GetProductReviewsRequest) {\n  GetReviews(Request : \$body) {\n    __typename\n    Reviews {\n      __typename\n      ...ReviewFragment\n    }\n    Total\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  ID\n  Name\n  Stars\n  Content\n  Location\n  CreatedAt\n  Avatar {\n    __typename\n    ...ProfileImageFragment\n  }\n  Attachments {\n    __typename\n    ...AttachmentFragment\n  }\n  FirstCompanyComment {\n    __typename\n    Comment\n    CreatedAt\n  }\n}\nfragment ProfileImageFragment on ProfileImage {\n  __typename\n  URL\n  Width\n  Height\n}\nfragment AttachmentFragment on Attachment {\n  __typename\n  Dimension\n  MimeType\n  URL\n}")
        /**
         * Returned unchanged by operationId() and fixed for this document.
         */
        private val OPERATION_ID: String = "2a5a8945a50881043f304e2a57f2762283f028477df0ca671cc663d594b4e32a"
        private val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in the query document.
            override fun name(): String = "GetReviews"
        }
    }
}
