/*
 * Defines the Apollo GraphQL mutation that submits a SetEmailVerifyOTPRequest and gets back a
 * single Boolean. The variables object writes body as the input object named body.
 * OperationRequestBodyComposer combines it with either the minified QUERY_DOCUMENT or the
 * operationId. The parse overloads hand the reply to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. The only state is the immutable body, while the document and
 * operation name sit in the companion and are shared by all instances.
 */
package app.graphql

import api.request.SetEmailVerifyOTPRequest
import api.request.SetEmailVerifyOTPWriter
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

data class SetEmailVerifyOTPMutation(
    val body: SetEmailVerifyOTPRequest
) : Mutation<SetEmailVerifyOTPMutation.Data, SetEmailVerifyOTPMutation.Data, Operation.Variables> {
    /**
     * The field is transient for Java serialization and is not one of the data class's constructor
     * properties. It reads body from the enclosing instance each time it is used.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The name must match $body in QUERY_DOCUMENT, and SetEmailVerifyOTPWriter
                    // does the field-level writing.
                    writer.writeObject("body", SetEmailVerifyOTPWriter(body))
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["body"] = body
            return result
        }
    }

    override fun operationId(): String {
        return "00640fcd3ef8de74d5f3df9a4ee63cd903ca583762589496c54b1f1fa7375f44"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Raw and wrapped data are the same type here, so nothing is transformed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetEmailVerifyOTPMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Buffers the bytes so they follow the same BufferedSource path as a streamed reply.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetEmailVerifyOTPMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetEmailVerifyOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetEmailVerifyOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default auto-persisting is off and the full document text is included in the request
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // The result is a scalar read straight from the single declared field. If that
                // value is null, the !! throws NullPointerException.
                return Data(
                    responseReader.readBoolean(Data.RESPONSE_FIELDS[0])!!
                )
            }
        }
    }

    companion object {
        /**
         * The mutation returns a bare scalar, so the document has no selection set. The escaped $
         * stops Kotlin from interpolating the variable name.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SetEmailVerifyOTP(\$body: SetEmailVerifyOTPRequest!) {\n" +
                "  SetEmailVerifyOTP(Request : \$body)\n" +
                "}")
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "SetEmailVerifyOTP"
            }
        }
    }

    data class Data(
        val setEmailVerifyOTP: Boolean
    ) : Operation.Data {
        /**
         * Writing this data back is refused with UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The argument map binds Request to the body variable, and false marks the Boolean as
             * non-optional, which matches the !! in the mapper.
             */
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forBoolean("SetEmailVerifyOTP",
                    "SetEmailVerifyOTP",
                    mapOf(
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
}
