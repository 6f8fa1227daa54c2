/*
 * Builds the Apollo GraphQL mutation that logs in with a mobile OTP request, and parses the
 * AccessToken and RefreshToken returned. The required body is always written as the body variable,
 * and the minified document, operation id and name identify the operation to the runtime.
 * responseFieldMapper reads the root LoginWithMobileOTP2 object inline into a LoginResponse: first
 * its typename, then LoginResponseFragment parsed from the same reader. Data, LoginResponse and
 * Fragments compare, hash and print field by field, and Data cannot be written back.
 */
package app.graphql

import api.request.MobileOTPLoginV2Request
import api.request.MobileOTPLoginV2RequestAdapter
import app.fragments.LoginResponseFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * body is non-null and the document declares $body with !, so unlike an optional Input it is sent
 * on every request.
 */
class LoginWithMobileOtp2Mutation(
    val body: MobileOTPLoginV2Request
) : Mutation<LoginWithMobileOtp2Mutation.Data, LoginWithMobileOtp2Mutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // No defined or null check is needed here because body can be neither absent nor null. The
        // request object is wrapped in its adapter before writing.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("body", MobileOTPLoginV2RequestAdapter(body))
        }

        // Stores the raw request object, not the adapter, under the same body key that the
        // marshaller writes.
        override fun valueMap(): Map<String, Any> {
            val builder = mutableMapOf<String, Any>().apply { put("body", body)}
            return builder
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Passes both flags straight to the shared composer. The overloads further down fix them at
     * false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithMobileOtp2Mutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and parses through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithMobileOtp2Mutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LoginWithMobileOtp2Mutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LoginWithMobileOtp2Mutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Turns off persisted queries and includes the full mutation text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Parses the root object inline rather than through a separate mapper object. The
            // first FIELDS entry supplies __typename, then LoginResponseFragment.fromReader reads
            // AccessToken and RefreshToken from the same item reader. A null root object or a null
            // typename makes !! throw NullPointerException.
            return Data(reader.readObject(Data.FIELDS[0]) { item ->
                LoginResponse(item.readString(LoginResponse.FIELDS[0])!!, LoginResponse.Fragments(LoginResponseFragment.fromReader(item)))
            }!!)
        }
    }

    /**
     * Data is both the parsed type and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    class Data(
        val loginWithMobileOTP2: LoginResponse
    ) : Operation.Data {
        /**
         * Response data is only read. Marshalling it back throws UnsupportedOperationException.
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
            return loginWithMobileOTP2 == other.loginWithMobileOTP2
        }

        override fun hashCode(): Int = loginWithMobileOTP2.hashCode()

        override fun toString(): String = "Data(loginWithMobileOTP2=" + loginWithMobileOTP2 + ')'

        companion object {
            /**
             * The one required root field passes the body variable as its Request argument.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forObject("LoginWithMobileOTP2", "LoginWithMobileOTP2",
                mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, null))
        }
    }

    /**
     * Holds the LoginWithMobileOTP2 result. The tokens live only inside the LoginResponseFragment
     * in fragments.
     */
    class LoginResponse(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LoginResponse) {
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
         * Worked example: a typename hash of 2 and a fragments hash of 5 give 31 * 2 + 5 = 67, and
         * equal objects give equal sums.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.hashCode()

        /**
         * Labels itself with the response field name LoginWithMobileOTP2 rather than the class
         * name.
         */
        override fun toString(): String = "LoginWithMobileOTP2(__typename=" + typename + ", fragments=" + fragments + ')'

        class Fragments(
            val loginResponseFragment: LoginResponseFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return loginResponseFragment == other.loginResponseFragment
            }

            override fun hashCode(): Int = loginResponseFragment.hashCode()

            override fun toString(): String = "Fragments(loginResponseFragment=" + loginResponseFragment + ')'

            companion object {
                val FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    /**
     * Equality depends only on body, because the document, id and name are shared constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoginWithMobileOtp2Mutation) {
            return false
        }
        return body == other.body
    }

    override fun hashCode(): Int = body.hashCode()

    override fun toString(): String = "LoginWithMobileOtp2Mutation(body=" + body + ')'

    companion object {
        /**
         * The document includes the LoginResponseFragment definition, since the mutation spreads
         * it and GraphQL requires spread fragments to be defined in the same document.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginWithMobileOtp2(\$body: MobileOTPLoginV2Request!) {\n  LoginWithMobileOTP2(Request : \$body) {\n    __typename\n    ...LoginResponseFragment\n  }\n}\nfragment LoginResponseFragment on LoginResponse {\n  __typename\n  AccessToken\n  RefreshToken\n}")

        /**
         * Returned unchanged by operationId() for this fixed document.
         */
        private val OPERATION_ID: String = "53e2a8a6594c7f23b5e30237cfe6eaafabb935096b4f29bb11812d732b1a9201"

        private val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the mutation name declared in the document.
            override fun name(): String = "LoginWithMobileOtp2"
        }
    }
}
