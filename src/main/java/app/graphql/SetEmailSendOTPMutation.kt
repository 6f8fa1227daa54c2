/*
 * Defines the SetEmailSendOTP mutation for the Apollo client, with a SetEmailSendOTPRequest as its
 * single variable, named body. The variables object exposes body both as a value map and through
 * an InputFieldMarshaller that writes it with the request's own marshaller.
 * OperationRequestBodyComposer reads these when building the request body.
 * SimpleOperationResponseParser parses replies and calls SetEmailSendOTPResponseReader to build
 * Data, which holds one SetEmailSendOTP with four required strings. Readers look fields up by
 * index, so the FIELDS arrays must stay aligned with QUERY_DOCUMENT.
 */
package app.graphql

import api.request.SetEmailSendOTPRequest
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
/**
 * body is the only constructor parameter, so equals and hashCode depend on body alone. The
 * variables property declared in the class body is not part of them.
 */
data class SetEmailSendOTPMutation(
        val body: SetEmailSendOTPRequest
) : Mutation<SetEmailSendOTPMutation.Data, SetEmailSendOTPMutation.Data, Operation.Variables> {
    @Transient
      val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
                      // The key "body" must match the variable name declared in QUERY_DOCUMENT and
                      // referenced in the arguments map of Data.FIELDS.
                      this["body"] = body
    }

      override fun marshaller(): InputFieldMarshaller {
              // Field names and values inside the body object come from SetEmailSendOTPRequest's
              // marshaller, not from this class.
              return InputFieldMarshaller { writer ->
                    writer.writeObject("body", body.marshaller())

              }
      }
}

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables instance created when the mutation was constructed.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return SetEmailSendOTPResponseReader()
    }

    /**
     * The one-argument overload below calls the same composer with withErrors false and dataOnly
     * true.
     */
    override fun composeRequestBody(withErrors: Boolean, dataOnly: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, withErrors, dataOnly, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetEmailSendOTPMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer, so this form reuses the BufferedSource parser. The
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetEmailSendOTPMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetEmailSendOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetEmailSendOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)


    override fun name(): OperationName = OPERATION_NAME

    class SetEmailSendOTPResponseReader : ResponseFieldMapper<Data> {
      override  fun map(responseReader: ResponseReader): Data {
            // Indices 0 to 3 of SetEmailSendOTP.FIELDS fill the typename, message, expiry time and
            // hash token in that order. A null object or any null string throws
            // NullPointerException.
            val setEmailSendOTP = responseReader.readObject(Data.FIELDS[0]) { r ->
                SetEmailSendOTP(r.readString(SetEmailSendOTP.FIELDS[0])!!, r.readString(SetEmailSendOTP.FIELDS[1])!!,
                    r.readString(SetEmailSendOTP.FIELDS[2])!!, r.readString(SetEmailSendOTP.FIELDS[3])!!)
            }!!
            return Data(setEmailSendOTP)
        }
    }

    /**
     * Unlike the nullable root in other operations, setEmailSendOTP is non-null, which matches the
     * non-optional root field below.
     */
    data class Data(
            val setEmailSendOTP: SetEmailSendOTP
    ) : Operation.Data {
        /**
         * Any attempt to marshal Data throws UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


        companion object {

             /**
              * The arguments map ties the Request argument to the operation variable named body,
              * mirroring "Request : $body" in QUERY_DOCUMENT. The false argument marks the field
              * as non-optional.
              */
             val FIELDS: Array<ResponseField> = arrayOf(
                   ResponseField.forObject("SetEmailSendOTP", "SetEmailSendOTP", mapOf<String, Any>(
                           "Request" to mapOf<String, Any>(
                                   "kind" to "Variable",
                                   "variableName" to "body")), false, null)
             )
        }
    }

    /**
     * Send OTP for the Email Set Operation
     */
    data class SetEmailSendOTP(
                val __typename: String,
            /**
             * Operation Response Message
             */
            val message: String,
            /**
             * Generated OTP Expiry Time
             */
            val expireOTPTime: String,
            /**
             * OTP Hash Token
             */
            val oTPHashToken: String
    ) {
        companion object {

            /**
             * The order of these four entries fixes which constructor argument each index fills in
             * the response reader.
             */
            val FIELDS = arrayOf(
                 ResponseField.forString("__typename", "__typename", null, false, null),
                 ResponseField.forString("Message", "Message", null, false, null),
                 ResponseField.forString("ExpireOTPTime", "ExpireOTPTime", null, false, null),
                 ResponseField.forString("OTPHashToken", "OTPHashToken", null, false, null))
        }
    }

    companion object {
        /**
         * ${'$'} places a literal dollar sign in the raw string, where a bare one would start a
         * Kotlin template. trimMargin then removes the `|` prefixes before minify runs.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("""
        |mutation SetEmailSendOTP(${'$'}body: SetEmailSendOTPRequest!) {
        |  SetEmailSendOTP(Request : ${'$'}body) {
        |    __typename
        |    Message
        |    ExpireOTPTime
        |    OTPHashToken
        |  }
        |}""".trimMargin()
        )

        /**
         * Fixed identifier returned by operationId() for this mutation document.
         */
        val OPERATION_ID: String = "f4fe8ac772b841d250e145af741c2b4aa3aeef4f032c81ac463adeb4c02cf202"

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SetEmailSendOTP"
        }
    }
}
