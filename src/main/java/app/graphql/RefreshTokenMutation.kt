/*
 * Builds the GraphQL mutation that sends a RefreshRequest and reads back an AccessToken and a
 * RefreshToken through LoginResponseFragment. The query document carries its own fragment
 * definition, so the spread ...LoginResponseFragment can be resolved from the text that is sent.
 * The request body is written through RefreshRequestAdapter when the request is composed.
 * Responses go through SimpleOperationResponseParser and RefreshTokenDataMapper, which reads
 * __typename and then hands the same reader to LoginResponseFragment.fromReader.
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
import app.fragments.LoginResponseFragment
import okio.ByteString
import api.request.RefreshRequest
import api.request.RefreshRequestAdapter

/**
 * Equality depends only on body, the single input that the variables and the argument map read.
 */
data class RefreshTokenMutation(val body: RefreshRequest) :
    Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Exposed by operationId(); the request body composer includes it as the persisted-query
         * hash only when autoPersistQueries is true.
         */
        const val OPERATION_ID = "95b31053521ea4699c095bfd55ecc3e0a61eb94d70ca636ff6dd3f967eadac85"
        /**
         * The fragment definition follows the operation in the same string, so the spread and its
         * definition travel together; ${'$'} yields the literal $ of $body.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation RefreshToken(${'$'}body: RefreshRequest!) {\n" +
                    "  RefreshToken(Request : ${'$'}body) {\n" +
                    "    __typename\n" +
                    "    ...LoginResponseFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment LoginResponseFragment on LoginResponse {\n" +
                    "  __typename\n" +
                    "  AccessToken\n" +
                    "  RefreshToken\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RefreshToken"
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Holds one entry whose key must equal $body in the document and variableName in
        // Data.FIELDS.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // RefreshRequestAdapter decides how the fields of body are written inside the
                    // nested input object.
                    writer.writeObject("body", RefreshRequestAdapter(body))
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
     * Every other parse overload funnels into this one with either the given or the default scalar
     * adapters.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the source-based parser can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<RefreshTokenMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags: no persisted-query hash, with the query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RefreshTokenDataMapper()

    override fun wrapData(data: Data?): Data? = data

    data class Data(val refreshToken: RefreshTokenField) : Operation.Data {
        /**
         * Marshalling this response data always throws UnsupportedOperationException; only parsing
         * is supported.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The argument map makes the Request argument read the variable body; false marks the
             * RefreshToken field as non-optional.
             */
            internal val FIELDS = arrayOf(
                ResponseField.forObject(
                    "RefreshToken",
                    "RefreshToken",
                    mapOf<String, Any>(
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

    class RefreshTokenDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The fragment fields are read from the same nested reader right after __typename, so
            // AccessToken and RefreshToken come from the RefreshToken object itself; a null object
            // or __typename throws NullPointerException through !!.
            val refreshToken = responseReader.readObject<RefreshTokenField>(
                Data.FIELDS[0]
            ) { reader ->
                RefreshTokenField(reader.readString(RefreshTokenField.FIELDS[0])!!,
                    RefreshTokenField.Fragments(LoginResponseFragment.fromReader(reader)))
            }!!
            return Data(refreshToken)
        }
    }

    /**
     * typename holds the concrete GraphQL type name, and fragments wraps the parsed token fields.
     */
    data class RefreshTokenField(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            internal val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("__typename", "__typename", null, false, listOf())
            )
        }

        /**
         * Prints the schema field name RefreshToken followed by the __typename and the fragment's
         * own toString.
         */
        override fun toString(): String = "RefreshToken(__typename=$typename, fragments=$fragments)"

        data class Fragments(val loginResponseFragment: LoginResponseFragment) {
            companion object {
                internal val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }
    }
}
