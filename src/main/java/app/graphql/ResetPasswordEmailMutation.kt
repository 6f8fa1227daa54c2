/*
 * Defines the ResetPasswordEmail mutation around one ResetPasswordEmailRequest. The request is
 * exposed as the variable named body, written through EmailWriter when the request is composed,
 * and bound to the field's Request argument in both QUERY_DOCUMENT and Data.RESPONSE_FIELDS.
 * Responses go through the same parse overload chain into SimpleOperationResponseParser, which
 * uses ResetPasswordEmailResponseMapper to build Data holding one ResetPasswordEmail with four
 * required strings. Equality and hashing of the mutation depend only on body, so two instances
 * built from equal requests compare equal.
 */
package app.graphql

import api.request.EmailWriter
import api.request.ResetPasswordEmailRequest
import okio.ByteString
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

class ResetPasswordEmailMutation(
    val body: ResetPasswordEmailRequest
) : Mutation<ResetPasswordEmailMutation.Data, ResetPasswordEmailMutation.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, with a single entry keyed body, the same name as the
        // document's body variable.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf(
                "body" to body
            )
        }

        // Writes body as an object under the key body through EmailWriter; this key has to stay in
        // step with the valueMap key and with the variable declared in the document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", EmailWriter(this@ResetPasswordEmailMutation.body))
            }
        }
    }

    /**
     * Returns a new mapper on every call; the mapper class has no fields, so results do not depend
     * on which instance is used.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResetPasswordEmailResponseMapper()
    }

    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResetPasswordEmailMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer and parses that through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResetPasswordEmailMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ResetPasswordEmailMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ResetPasswordEmailMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to no automatic persisted queries and sends the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return "250ff674a2c817628a59ce79e7d51107e6e55a30f561befe66e0fd520ce291f9"
    }

    override fun toString(): String {
        return "ResetPasswordEmailMutation(body=$body)"
    }

    /**
     * Hashes only body, in line with equals, which also compares only body.
     */
    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordEmailMutation) return false

        if (body != other.body) return false

        return true
    }

    /**
     * One result object; its four properties follow the order of FIELDS and the selection in
     * QUERY_DOCUMENT.
     */
    class ResetPasswordEmail(
        val typename: String,
        val email: String,
        val expireOTPTime: String,
        val oTPHashToken: String
    ) {
        override fun toString(): String {
            return "ResetPasswordEmail(__typename=$typename, email=$email, expireOTPTime=$expireOTPTime, oTPHashToken=$oTPHashToken)"
        }

        /**
         * Folds each field hash in with multiplier 31, in declaration order; for example, hashes
         * 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + expireOTPTime.hashCode()
            result = 31 * result + oTPHashToken.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResetPasswordEmail) return false

            if (typename != other.typename) return false
            if (email != other.email) return false
            if (expireOTPTime != other.expireOTPTime) return false
            if (oTPHashToken != other.oTPHashToken) return false

            return true
        }

        companion object {
            /**
             * ResetPasswordEmailResponseMapper reads indexes 0 to 3 in this order; all are
             * non-null strings with no arguments or conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("Email", "Email", null, false, null),
                ResponseField.forString("ExpireOTPTime", "ExpireOTPTime", null, false, null),
                ResponseField.forString("OTPHashToken", "OTPHashToken", null, false, null)
            )
        }
    }

    class ResetPasswordEmailResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the ResetPasswordEmail object, then its four strings in FIELDS order. Any null,
         * including a missing object, throws NullPointerException from the !! asserts.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
                    ResetPasswordEmail(reader.readString(ResetPasswordEmail.FIELDS[0])!!, reader.readString(ResetPasswordEmail.FIELDS[1])!!,
                        reader.readString(ResetPasswordEmail.FIELDS[2])!!, reader.readString(ResetPasswordEmail.FIELDS[3])!!)
                }!!
            )
        }
    }

    class Data(
        val resetPasswordEmail: ResetPasswordEmail
    ) : Operation.Data {
        /**
         * The marshaller's body throws UnsupportedOperationException, so Data can be read from a
         * response but not written back out.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun toString(): String {
            return "Data(resetPasswordEmail=$resetPasswordEmail)"
        }

        override fun hashCode(): Int {
            return resetPasswordEmail.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (resetPasswordEmail != other.resetPasswordEmail) return false

            return true
        }

        companion object {
            /**
             * The Request argument is a variable reference to body, mirroring Request: $body in
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("ResetPasswordEmail", "ResetPasswordEmail",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ), false, emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * Minified once at companion initialization. It declares body as a non-null
         * ResetPasswordEmailRequest and selects the four fields that FIELDS lists.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ResetPasswordEmail(\$body: ResetPasswordEmailRequest!) {\n  ResetPasswordEmail(Request: \$body) {\n    __typename\n    Email\n    ExpireOTPTime\n    OTPHashToken\n  }\n}")

        /**
         * Returned by name(), and matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "ResetPasswordEmail"
            }
        }
    }
}
