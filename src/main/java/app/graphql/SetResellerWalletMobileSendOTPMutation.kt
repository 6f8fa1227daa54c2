/*
 * Sends a SetResellerWalletMobileSendOTPRequest as the required "body" variable of the
 * SetResellerWalletMobileSendOTP mutation and reads back one required Boolean. On the way out,
 * variables() supplies a marshaller that writes body with
 * SetResellerWalletMobileSendOtpMarshaller, and OperationRequestBodyComposer combines those
 * variables with QUERY_DOCUMENT. On the way back, SimpleOperationResponseParser calls the
 * SetResellerWalletMobileSendOTPResponseMapper returned by responseFieldMapper(). The names "body"
 * and "SetResellerWalletMobileSendOTP" appear in the variables, the document and RESPONSE_FIELDS,
 * and all three must stay in step.
 */
package app.graphql

import api.request.SetResellerWalletMobileSendOtpMarshaller
import api.request.SetResellerWalletMobileSendOTPRequest
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

class SetResellerWalletMobileSendOTPMutation(val body: SetResellerWalletMobileSendOTPRequest) : Mutation<SetResellerWalletMobileSendOTPMutation.Data, SetResellerWalletMobileSendOTPMutation.Data, Operation.Variables> {
    // Built once per operation and shared by every variables() call
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = mutableMapOf()
            // Both valueMap and the marshaller use the key "body". QUERY_DOCUMENT declares $body,
            // and RESPONSE_FIELDS refers to variableName body.
            valueMap.put("body", body)
            return valueMap

        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    body.let {
                        // body is a non-null constructor parameter, so the let block always runs
                        // and the object is always written.
                        writer.writeObject("body", SetResellerWalletMobileSendOtpMarshaller(it))
                    }
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return SetResellerWalletMobileSendOTPResponseMapper()
    }

    /**
     * A fixed id string, returned as is; it is not computed from QUERY_DOCUMENT.
     */
    override fun operationId(): String {
        return "fabb0864042d8b118d7ba85c3b73d61d5d17ce48f92a3b72b45a078a554bdff6"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data already is the view type, so wrapping returns its input, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * All other parse overloads end here. The parser reads fields through responseFieldMapper(),
     * so it depends on SetResellerWalletMobileSendOTPResponseMapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellerWalletMobileSendOTPMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so they can be read by the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellerWalletMobileSendOTPMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetResellerWalletMobileSendOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetResellerWalletMobileSendOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed to false for auto-persist and true for sending the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags straight through; the overloads above pin them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    }

    override fun toString(): String {
        return "SetResellerWalletMobileSendOTPMutation(body=$body)"
    }

    /**
     * Matches only the exact same class, then compares body alone, in line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SetResellerWalletMobileSendOTPMutation

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    class SetResellerWalletMobileSendOTPResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // If SetResellerWalletMobileSendOTP is missing or null, the !! throws a
            // NullPointerException instead of returning a Data.
            val response = Data(setResellerWalletMobileSendOTP = responseReader.readBoolean(Data.RESPONSE_FIELDS[0])!!)

            return response

        }
    }

    companion object {
        /**
         * ${'$'} escapes the dollar sign in the raw string. The space before the colon in "Request
         * :" is ignorable GraphQL whitespace, and minify compacts the text once, when the
         * companion object initializes.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation SetResellerWalletMobileSendOTP(${'$'}body: SetResellerWalletMobileSendOTPRequest!) {
  SetResellerWalletMobileSendOTP(Request : ${'$'}body)
}""")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SetResellerWalletMobileSendOTP"
            }
        }
    }

    class Data(val setResellerWalletMobileSendOTP: Boolean) : Operation.Data {
        /**
         * Calling marshaller() succeeds, but running its marshal step throws
         * UnsupportedOperationException. This Data can only come from parsing.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * One non-optional Boolean field whose Request argument is tied to the variable named
             * body, the key valueMap() provides.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forBoolean("SetResellerWalletMobileSendOTP", "SetResellerWalletMobileSendOTP", mapOf(
                    "Request" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "body")), false, listOf())
            )
        }

        override fun toString(): String {
            return "Data(setResellerWalletMobileSendOTP=$setResellerWalletMobileSendOTP)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Data

            if (setResellerWalletMobileSendOTP != other.setResellerWalletMobileSendOTP) return false

            return true
        }

        override fun hashCode(): Int {
            // true hashes to 1 and false to 0, which keeps hashing consistent with equals on the
            // single Boolean.
            return if (setResellerWalletMobileSendOTP) 1 else 0
        }


    }
}
