package app.graphql

import api.request.EmailWriter
import api.request.ResetPasswordEmailRequest
import hj.ResponseObservable
import p2.Mutation
import p2.Operation
import p2.OperationName
import p2.ResponseField
import p2.ScalarTypeAdapters
import r2.InputFieldMarshaller
import r2.OperationResponseBuilder
import r2.QueryDocumentParser
import r2.ResponseFieldMapper
import r2.ResponseReader

/**
 * Mutation that sends body as the $body variable of QUERY_DOCUMENT and maps the ResetPasswordEmail
 * result into Data.
 */
class ResetPasswordEmailMutation(
    val body: ResetPasswordEmailRequest
) : Mutation<ResetPasswordEmailMutation.Data, ResetPasswordEmailMutation.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key "body" must equal the variable name in QUERY_DOCUMENT and the variableName
            // in Data.RESPONSE_FIELDS.
            return mutableMapOf(
                "body" to body
            )
        }

        // Writes body through EmailWriter under the same "body" key that valueMap uses.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("body", EmailWriter(this@ResetPasswordEmailMutation.body))
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResetPasswordEmailResponseMapper()
    }

    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ResponseObservable {
        return OperationResponseBuilder.build(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun operationName(): OperationName {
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
     * Equality and hash depend on body alone, so two mutations with equal bodies compare equal.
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
     * Result object; all four values are non-null strings.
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

        override fun hashCode(): Int {
            // Combines all four fields with the 31 multiplier, covering the same fields that
            // equals compares.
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
             * Response names are case-sensitive and must match the selection in QUERY_DOCUMENT:
             * __typename, Email, ExpireOTPTime and OTPHashToken.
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
         * The object is forced with !!, so a null ResetPasswordEmail in the response throws
         * instead of returning Data.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                responseReader.readObject(Data.RESPONSE_FIELDS[0], ResetPasswordEmailFieldsMapper)!!
            )
        }
    }

    class Data(
        val resetPasswordEmail: ResetPasswordEmail
    ) : Operation.OperationData {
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
             * The Request argument is bound to the body variable, mirroring
             * ResetPasswordEmail(Request: $body) in the document.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField(
                    ResponseField.FieldType.OBJECT, "ResetPasswordEmail", "ResetPasswordEmail",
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
         * Parsed once when the class loads; the escaped \$ keeps Kotlin from reading $body as a
         * string template.
         */
        val QUERY_DOCUMENT = QueryDocumentParser.parse("mutation ResetPasswordEmail(\$body: ResetPasswordEmailRequest!) {\n  ResetPasswordEmail(Request: \$body) {\n    __typename\n    Email\n    ExpireOTPTime\n    OTPHashToken\n  }\n}")

        /**
         * Matches the operation name ResetPasswordEmail declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "ResetPasswordEmail"
            }
        }
    }
}
