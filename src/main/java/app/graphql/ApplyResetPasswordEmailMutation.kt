/*
 * Builds and decodes the ApplyResetPasswordEmail GraphQL mutation for Apollo: the request carries
 * one input object, and the reply yields the tokens selected by LoginResponseFragment. The
 * operation exposes its request body as the "body" variable, and ApplyResetPasswordVariablesWriter
 * serializes it through ResetPasswordRequestAdapter when OperationRequestBodyComposer builds the
 * request. On the way back every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper. ApplyResetPasswordEmailMapper then reads the ApplyResetPasswordEmail object
 * and passes the same nested reader to LoginResponseFragment.fromReader. The response types can
 * only be read, since their marshaller throws.
 */
package app.graphql

import api.request.ApplyResetPasswordEmailRequest
import api.request.ResetPasswordRequestAdapter
import app.fragments.LoginResponseFragment
import okio.ByteString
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

data class ApplyResetPasswordEmailMutation(val body: ApplyResetPasswordEmailRequest) : Mutation<ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData, ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData, Operation.Variables> {
        override fun name() : OperationName = OPERATION_NAME

        /**
         * Constant identifier that OperationRequestBodyComposer can send for this operation when
         * persisted queries are requested; it is not derived from QUERY_DOCUMENT at run time, so
         * editing the document leaves it unchanged.
         */
        override fun operationId() : String = "927b926665e3081a48308886c449d93c70c5055264eb725a64d54b15b55b7776"

        /**
         * Full form; the shorter overloads below fix autoPersistQueries to false and
         * withQueryDocument to true.
         */
        override fun composeRequestBody(
                autoPersistQueries : Boolean,
                withQueryDocument : Boolean,
                scalarTypeAdapters : ScalarTypeAdapters
        ) : ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
)

        override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData> =
            com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

        /**
         * Wraps the bytes in a fresh okio Buffer so they go through the same streaming parser as
         * the BufferedSource overload.
         */
        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData> =
            parse(okio.Buffer().write(byteString), scalarTypeAdapters)

        override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData> = parse(source, ScalarTypeAdapters.DEFAULT)

        override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ApplyResetPasswordEmailMutation.ApplyResetPasswordEmailData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

        /**
         * The default request leaves persisted queries off and includes the full query text, so
         * the server receives QUERY_DOCUMENT and not only operationId.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

        override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

        /**
         * The parsed data is already the public result type, so nothing is unwrapped.
         */
        override fun wrapData(data : ApplyResetPasswordEmailData?) : ApplyResetPasswordEmailData? = data

        override fun responseFieldMapper() : ResponseFieldMapper<ApplyResetPasswordEmailData> = ApplyResetPasswordEmailMapper()

        override fun queryDocument() : String = QUERY_DOCUMENT

        override fun variables() : Operation.Variables = variables

        @Transient
        private val variables : Operation.Variables = object : Operation.Variables() {
                // LinkedHashMap keeps insertion order; the key must match the $body variable name
                // declared in QUERY_DOCUMENT.
                override fun valueMap() : Map<String, Any?> = LinkedHashMap<String, Any?>().apply{ put("body", this@ApplyResetPasswordEmailMutation.body) }

                override fun marshaller() : InputFieldMarshaller = ApplyResetPasswordVariablesWriter(this@ApplyResetPasswordEmailMutation)
        }

        data class ApplyResetPasswordEmailData(val applyResetPasswordEmail : ApplyResetPasswordEmail) : Operation.Data {
                override fun toString() : String = "Data(applyResetPasswordEmail=$applyResetPasswordEmail)"

                /**
                 * Any attempt to write this response data back out throws
                 * UnsupportedOperationException.
                 */
                override fun marshaller() : com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
                        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

                companion object {
                        /**
                         * The Request argument is bound to the operation's body variable, not to a
                         * literal, so the server uses the value written by
                         * ApplyResetPasswordVariablesWriter; the field is declared non-optional.
                         */
                        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                ResponseField.forObject("ApplyResetPasswordEmail", "ApplyResetPasswordEmail",
                                        mapOf<String, Any?>("Request" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "body")),
                                        false, null)
                        )
                }
        }

        data class ApplyResetPasswordEmail(val __typename : String, val fragments : ApplyResetPasswordEmailFragments) {
                companion object {
                        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false, null),
                                ResponseField.forString("__typename", "__typename", null, false, null)
                        )
                }
                data class ApplyResetPasswordEmailFragments(val loginResponseFragment : LoginResponseFragment) {
                        override fun toString() : String = "Fragments(loginResponseFragment=$loginResponseFragment)"

                        companion object {
                                val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                                        ResponseField.forFragment("__typename", "__typename", null)
                                )
                        }
                }
        }

        class ApplyResetPasswordEmailMapper : ResponseFieldMapper<ApplyResetPasswordEmailData> {
                /**
                 * Reads the single top-level field, then reads __typename and the fragment from
                 * the same nested reader; a null object or a null __typename fails with
                 * NullPointerException through the !! operators.
                 */
                override fun map(responseReader : ResponseReader) : ApplyResetPasswordEmailData {
                        return ApplyResetPasswordEmailData(responseReader.readObject(ApplyResetPasswordEmailData.RESPONSE_FIELDS[0]) { reader ->
                                ApplyResetPasswordEmail(reader.readString(ApplyResetPasswordEmail.RESPONSE_FIELDS[0])!!,
                                        ApplyResetPasswordEmail.ApplyResetPasswordEmailFragments(LoginResponseFragment.fromReader(reader)))
                        }!!)
                }
        }

        class ApplyResetPasswordVariablesWriter(private val mutation : ApplyResetPasswordEmailMutation) : InputFieldMarshaller {
                override fun marshal(writer : InputFieldWriter) {
                        // Writes the request under the name body as a nested input object; the
                        // adapter decides which of its fields appear.
                        writer.writeObject("body", ResetPasswordRequestAdapter(mutation.body))
                }
        }

        companion object {
                val OPERATION_NAME : OperationName = object : OperationName {
                        override fun name() : String = "ApplyResetPasswordEmail"
                }

                /**
                 * Minified once when the companion initialises; the fragment definition travels in
                 * the same document because the selection spreads ...LoginResponseFragment.
                 */
                val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("mutation ApplyResetPasswordEmail(\$body: ApplyResetPasswordEmailRequest!) {\n  ApplyResetPasswordEmail(Request: \$body) {\n    __typename\n    ...LoginResponseFragment\n  }\n}\nfragment LoginResponseFragment on LoginResponse {\n  __typename\n  AccessToken\n  RefreshToken\n}")
        }
}
