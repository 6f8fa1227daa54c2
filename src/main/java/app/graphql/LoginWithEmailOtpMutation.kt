/*
 * Describes the LoginWithEmailOtp GraphQL mutation for the Apollo client: it carries the login
 * request as its single variable and supplies the minified query text, operation name and id.
 * Request bodies are built by OperationRequestBodyComposer from this object, and the variables'
 * marshaller writes body through the request's own marshaller. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the result with the mapper from responseFieldMapper:
 * the LoginWithEmailOTP object, its __typename and a LoginResponseFragment. The parsed data is
 * read-only, so marshalling it back throws.
 */
package app.graphql

import api.request.EmailOTPLoginRequest
import app.fragments.LoginResponseFragment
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
import okio.ByteString

/**
 * body is required: its type is non-null, matching the EmailOTPLoginRequest! variable declared in
 * the query document.
 */
data class LoginWithEmailOtpMutation(val body: EmailOTPLoginRequest) :
    Mutation<LoginWithEmailOtpMutation.Data, LoginWithEmailOtpMutation.Data, Operation.Variables> {

    /**
     * Fixed id for this operation, which the request composer can read from this object alongside
     * the query text.
     */
    override fun operationId(): String = "312cef7278688b3c5e4e574469c09099412182c2b74c62b6703af2816478a48a"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Name used to identify this GraphQL operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is created on each call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        LoginWithEmailOtpMapper()

    /**
     * Returns the data unchanged, which is why Data serves as both the raw and the wrapped type
     * parameter.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The flags pass straight through, so the caller decides whether the body carries the
        // query text, the persisted-query form or both.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The other three parse overloads all end here: ByteString input is first written into an okio
     * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithEmailOtpMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithEmailOtpMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LoginWithEmailOtpMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LoginWithEmailOtpMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed choice: no auto-persist and the query document always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller =
            LoginWithEmailOtpMarshaller()

        // A LinkedHashMap keeps insertion order; the map always has exactly one entry, "body".
        override fun valueMap(): Map<String, Any> {
            val result: MutableMap<String, Any> = LinkedHashMap()
            result["body"] = body
            return result
        }
    }

    data class Data(
        val loginWithEmailOTP: LoginWithEmailOTP
    ) : Operation.Data {
        /**
         * Response data is only ever read; asking to write it back throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * A single non-optional object field whose Request argument is bound to the "body"
             * variable, matching LoginWithEmailOTP(Request: $body) in the query.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "LoginWithEmailOTP",
                    "LoginWithEmailOTP",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * The __typename string plus the fragment data that the same response object carries.
     */
    data class LoginWithEmailOTP(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Holds the LoginResponseFragment spread into LoginWithEmailOTP in the query document.
         */
        data class Fragments(
            val loginResponseFragment: LoginResponseFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            /**
             * The mapper reads only index 0, as the required __typename string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    class LoginWithEmailOtpMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the LoginWithEmailOTP object, then __typename and the LoginResponseFragment from
         * that same nested reader. Both the object and __typename are forced non-null, so a null
         * or missing value throws NullPointerException instead of yielding partial data.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(Data.FIELDS[0]) { reader ->
                    LoginWithEmailOTP(reader.readString(LoginWithEmailOTP.FIELDS[0])!!,
                        LoginWithEmailOTP.Fragments(LoginResponseFragment.fromReader(reader)))
                }!!
            )
        }
    }

    /**
     * An inner class so that it can reach the enclosing body; body is always written, because the
     * variable is non-null.
     */
    inner class LoginWithEmailOtpMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("body", body.marshaller())
        }

    }

    /**
     * The query text is minified once, when the companion is first used. Besides __typename, the
     * login result asks only for the AccessToken and RefreshToken of LoginResponse.
     */
    companion object {

        /**
         * The GraphQL query document with whitespace and comments stripped.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginWithEmailOtp(\$body: EmailOTPLoginRequest!) {\n  LoginWithEmailOTP(Request : \$body) {\n    __typename\n    ...LoginResponseFragment\n  }\n}\nfragment LoginResponseFragment on LoginResponse {\n  __typename\n  AccessToken\n  RefreshToken\n}")

        /**
         * Must match the operation name in QUERY_DOCUMENT, "LoginWithEmailOtp".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LoginWithEmailOtp"
            }
        }
    }
}
