/*
 * Describes the SendOtpToEmail mutation for the Apollo client: it holds an optional request input,
 * exposes it as variables and turns the server reply into a Data holding one SendOtpEmailResult. A
 * caller builds the mutation, and Apollo composes a request body from the minified document, the
 * operation id and the variables. The reply is parsed through Data.Mapper, which reads the
 * SendOTPEmail object and its four required strings. Equality and hashing depend only on the
 * input, so two mutations with the same body compare equal.
 */
package app.graphql

import api.request.EmailRequestAdapter
import api.request.SendOTPEmailRequest
import okio.ByteString
import com.apollographql.apollo.api.Input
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

class SendOtpToEmailMutation(val body: Input<SendOTPEmailRequest>) : Mutation<SendOtpToEmailMutation.Data, SendOtpToEmailMutation.Data, Operation.Variables> {
    @Transient
    private val variablesWrapper: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input leaves the key out entirely, while a defined null is put in as a
            // null entry.
            if (this@SendOtpToEmailMutation.body.defined) {
                result["body"] = this@SendOtpToEmailMutation.body.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                if (this@SendOtpToEmailMutation.body.defined) {
                    // A defined null writes a null object; a non-null request is wrapped in
                    // EmailRequestAdapter, which writes its fields.
                    writer.writeObject("body", this@SendOtpToEmailMutation.body.value?.let { EmailRequestAdapter(it) })
                }
            }
        }
    }

    /**
     * The no-argument form sends no body variable at all.
     */
    constructor() : this(Input.absent())

    /**
     * A fixed identifier that lets the request be sent by id instead of by document text.
     */
    override fun operationId(): String {
        return "fd13f2909a2ca224edeaab6aed90f5dccc719986603d8bfd5260faa52771aa17"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variablesWrapper
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun composeRequestBody(sendQuery: Boolean, autoPersistQuery: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, sendQuery, autoPersistQuery, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SendOtpToEmailMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so byte and stream inputs go through the same source-based
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SendOtpToEmailMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters, so custom scalars need the two-argument forms.
     */
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SendOtpToEmailMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SendOtpToEmailMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default the document text is left out and the persisted-query flag is set, so the server
     * is reached through the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendOtpToEmailMutation) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String {
        return "SendOtpToEmailMutation(body=" + body + ')'
    }

    class Data(val sendOTPEmail: SendOtpEmailResult) : Operation.Data {
        /**
         * Writing response data back is not supported: using the returned marshaller throws
         * UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendOtpToEmailMutation.Data) return false
            if (sendOTPEmail != other.sendOTPEmail) return false
            return true
        }

        override fun hashCode(): Int {
            return sendOTPEmail.hashCode()
        }

        override fun toString(): String {
            return "Data(sendOTPEmail=" + sendOTPEmail + ')'
        }

        class Mapper : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // SendOTPEmail is required, so a null object or any null string makes !! throw
                // NullPointerException. The strings are read in FIELDS order (typename, Email,
                // ExpireOTPTime, OTPHashToken), which matches the constructor's parameter order.
                return Data(
                    sendOTPEmail = responseReader.readObject(Data.Companion.FIELDS[0]) { r ->
                        SendOtpEmailResult(r.readString(SendOtpEmailResult.FIELDS[0])!!, r.readString(SendOtpEmailResult.FIELDS[1])!!,
                            r.readString(SendOtpEmailResult.FIELDS[2])!!, r.readString(SendOtpEmailResult.FIELDS[3])!!)
                    }!!
                )
            }
        }

        companion object {
            /**
             * Binds the server field's Request argument to the body variable, so the reader and
             * the request agree on the argument name; the false flag marks the object as
             * non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "SendOTPEmail",
                    "SendOTPEmail",
                    mapOf(
                        "Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        )
                    ),
                    false,
                    null
                )
            )
        }
    }

    /**
     * Holds the four string fields of the SendOTPEmail reply, and its constructor order must match
     * the FIELDS order the mapper reads.
     */
    class SendOtpEmailResult(val __typename: String, val email: String, val expireOTPTime: String, val oTPHashToken: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendOtpEmailResult) return false
            if (__typename != other.__typename) return false
            if (email != other.email) return false
            if (expireOTPTime != other.expireOTPTime) return false
            if (oTPHashToken != other.oTPHashToken) return false
            return true
        }

        /**
         * Combines the four fields with the usual multiplier of 31, so objects equal under equals
         * produce the same hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + expireOTPTime.hashCode()
            result = 31 * result + oTPHashToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "SendOTPEmail(__typename=" + __typename + ", email=" + email + ", expireOTPTime=" + expireOTPTime + ", oTPHashToken=" + oTPHashToken + ')'
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("Email", "Email", null, false, null),
                    ResponseField.forString("ExpireOTPTime", "ExpireOTPTime", null, false, null),
                    ResponseField.forString("OTPHashToken", "OTPHashToken", null, false, null)
            )
        }
    }

    companion object {
        /**
         * The document names the variable body and the argument Request, matching the keys used in
         * valueMap, the marshaller and FIELDS; minify strips whitespace before the document is
         * sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SendOtpToEmail(\$body: SendOTPEmailRequest) {\n  SendOTPEmail(Request : \$body) {\n    __typename\n    Email\n    ExpireOTPTime\n    OTPHashToken\n  }\n}")

        /**
         * Supplies SendOtpToEmail as the value name() returns.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "SendOtpToEmail"
            }
        }
    }
}
