/*
 * Defines the login mutation that sends an EmailLoginRequest and reads back the
 * LoginResponseFragment of the result. The body given to the constructor reaches the request
 * through the variables object, whose marshaller writes it under the $body name declared in
 * MUTATION_DOCUMENT. parse hands the response to SimpleOperationResponseParser, which reads it
 * with responseFieldMapper into Data.invoke, building one LoginWithEmailPasswordItem that holds
 * the fragment. Because Data and its nested types are plain classes, their equals and hashCode
 * overrides are what make two parsed results compare by value.
 */
package app.graphql

import api.request.EmailLoginRequest
import api.request.EmailLoginRequestMarshaller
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

class LoginWithEmailPasswordMutation(
    val body: EmailLoginRequest
) : Mutation<LoginWithEmailPasswordMutation.Data, LoginWithEmailPasswordMutation.Data, Operation.Variables> {

    companion object {
        /**
         * The spread LoginResponseFragment selects AccessToken and RefreshToken; the minified text
         * is built once, when the companion object is initialised.
         */
        val MUTATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation LoginWithEmailPassword(\$body: EmailLoginRequest!) {\n  LoginWithEmailPassword(Request : \$body) {\n    __typename\n    ...LoginResponseFragment\n  }\n}\nfragment LoginResponseFragment on LoginResponse {\n  __typename\n  AccessToken\n  RefreshToken\n}"
        )
        val OPERATION_NAME = object : OperationName {
            override fun name() = "LoginWithEmailPassword"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The value map holds the EmailLoginRequest object itself, not its individual fields, and
        // a new map is made on each call.
        override fun valueMap() = mutableMapOf<String, Any?>().apply { this["body"] = body }

        // The marshaller writes body as a nested input object through EmailLoginRequestMarshaller,
        // matching the EmailLoginRequest! type in the document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", EmailLoginRequestMarshaller(body))
            }
        }
    }

    override fun name() = LoginWithEmailPasswordMutation.OPERATION_NAME

    override fun queryDocument() = LoginWithEmailPasswordMutation.MUTATION_DOCUMENT

    /**
     * Constant identifier reported to the Apollo runtime; it does not vary with body.
     */
    override fun operationId() = "72723b0c898a9f12a9841e6f605fb14d61cad4e0754796872b6fa9c405adfb07"

    override fun variables() = variables

    /**
     * Returns the parsed data unchanged, since Data serves as both the raw and the wrapped type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Each call returns a new mapper that passes the reader to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(responseReader)
        }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithEmailPasswordMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and parses that as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LoginWithEmailPasswordMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LoginWithEmailPasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LoginWithEmailPasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
     * always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Two mutations are equal when their bodies are, so this relies on EmailLoginRequest's own
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is LoginWithEmailPasswordMutation && body == other.body
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString() = "LoginWithEmailPasswordMutation(body=$body)"

    class Data(
        val loginWithEmailPassword: LoginWithEmailPasswordItem
    ) : Operation.Data {
        /**
         * marshaller() itself returns normally; the returned marshaller throws
         * UnsupportedOperationException once it is used.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "LoginWithEmailPassword",
                    "LoginWithEmailPassword",
                    mapOf(
                        "Request" to mapOf("kind" to "Variable", "variableName" to "body")
                    ),
                    false,
                    null
                )
            )

            @JvmStatic
            fun invoke(reader: ResponseReader): Data {
                // On the nested reader, __typename is read first and then the fragment from the
                // same reader; a null object or a null __typename makes a `!!` throw.
                val loginWithEmailPassword = reader.readObject<LoginWithEmailPasswordItem>(FIELDS[0]) { item ->
                    LoginWithEmailPasswordItem(item.readString(LoginWithEmailPasswordItem.FIELDS[0])!!,
                        LoginWithEmailPasswordItem.Fragments(LoginResponseFragment.fromReader(item)))
                }!!
                return Data(
                    loginWithEmailPassword = loginWithEmailPassword
                )
            }
        }

        override fun toString() = "Data(loginWithEmailPassword=$loginWithEmailPassword)"

        /**
         * Without this override a plain class would compare by identity; here equality follows the
         * single item.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Data && loginWithEmailPassword == other.loginWithEmailPassword
        }

        override fun hashCode(): Int {
            return loginWithEmailPassword.hashCode()
        }
    }

    /**
     * Holds the response object's __typename beside its fragment wrapper; Data.invoke reads only
     * FIELDS[0].
     */
    class LoginWithEmailPasswordItem(
        val __typename: String,
        val fragments: Fragments
    ) {

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            return this === other ||
                other is LoginWithEmailPasswordItem &&
                __typename == other.__typename &&
                fragments == other.fragments
        }

        /**
         * Combines the hashes as 31 × typename hash + fragments hash, over the same fields that
         * equals compares.
         */
        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString() = "LoginWithEmailPassword(__typename=$__typename, fragments=$fragments)"

        /**
         * Wraps the LoginResponseFragment that Data.invoke reads from the item's reader.
         */
        class Fragments(
            val loginResponseFragment: LoginResponseFragment
        ) {

            companion object {
                @JvmField
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * Equality and hash delegate to the fragment, so two wrappers match exactly when their
             * fragments do.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || other is Fragments && loginResponseFragment == other.loginResponseFragment
            }

            override fun hashCode(): Int {
                return loginResponseFragment.hashCode()
            }

            override fun toString() = "Fragments(loginResponseFragment=$loginResponseFragment)"
        }
    }
}
