/*
 * Builds the GraphQL mutation that submits a PrimaryMobileVerifyOTPRequest and reads back a Token
 * string. The client takes the document, operation id and variables from this object, and the body
 * is serialized through PrimaryMobileVerifyOTPWriter when the request is composed. The reply goes
 * through SimpleOperationResponseParser, which uses the mapper from responseFieldMapper(). That
 * mapper reads fields in the order of the FIELDS arrays of Data and PrimaryMobileVerifyOTPField,
 * so those arrays must match the selection set in QUERY_DOCUMENT.
 */
package app.graphql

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
import api.request.PrimaryMobileVerifyOTPRequest
import api.request.PrimaryMobileVerifyOTPWriter

/**
 * As a data class, two instances with equal bodies are equal, and body is the only state that the
 * variables, the marshaller and the argument map read.
 */
data class ChangeOldPrimaryMobileVerifyOTPMutation(val body: PrimaryMobileVerifyOTPRequest) :
    Mutation<ChangeOldPrimaryMobileVerifyOTPMutation.Data, ChangeOldPrimaryMobileVerifyOTPMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(); the request body composer sends it as the persisted-query
         * hash only when autoPersistQueries is true.
         */
        const val OPERATION_ID = "f736a4093827e9b756f687fef07f4edc072c9f84f90579ed19bbdf5b2d9159cd"
        /**
         * ${'$'} emits a literal dollar sign so Kotlin does not treat $body as a string template;
         * the minifier then collapses the whitespace and newlines before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("mutation ChangeOldPrimaryMobileVerifyOTP(${'$'}body: PrimaryMobileVerifyOTPRequest!) {\n" +
                    "  PrimaryMobileVerifyOTP(Request : ${'$'}body) {\n" +
                    "    __typename\n" +
                    "    Token\n" +
                    "  }\n" +
                    "}")
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ChangeOldPrimaryMobileVerifyOTP"
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // The key must match $body in QUERY_DOCUMENT and variableName in Data.FIELDS, because the
        // argument map resolves Request by that name.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf(
                "body" to body
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the request as a nested input object under the variable name body,
                    // with its inner layout supplied by PrimaryMobileVerifyOTPWriter.
                    writer.writeObject(
                        "body", PrimaryMobileVerifyOTPWriter(
                            body
                        )
                    )
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Every other parse overload ends up here, so byte-string input and default scalar adapters
     * reach the same parser and mapper.
     */
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileVerifyOTPMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileVerifyOTPMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileVerifyOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileVerifyOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses fixed flags: no persisted-query hash is added, and the full query document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ChangeOldPrimaryMobileVerifyOTPDataMapper()

    override fun wrapData(data: Data?): Data? = data

    data class Data constructor(val primaryMobileVerifyOTP: PrimaryMobileVerifyOTPField) : Operation.Data {
        /**
         * Any call to marshal this response data throws UnsupportedOperationException; this class
         * only parses responses.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The argument map makes Request take the value of the variable body; false marks the
             * field as non-optional, and the empty list means it has no conditions.
             */
            internal val FIELDS = arrayOf(
                ResponseField.forObject(
                    "PrimaryMobileVerifyOTP",
                    "PrimaryMobileVerifyOTP",
                    mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    false,
                    listOf()
                )
            )
        }
    }

    class ChangeOldPrimaryMobileVerifyOTPDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Each !! makes a null PrimaryMobileVerifyOTP object, __typename or Token throw
            // NullPointerException instead of returning partial data; FIELDS[0] and FIELDS[1] are
            // read in the same order as the selection set.
            val primaryMobileVerifyOTP = responseReader.readObject<PrimaryMobileVerifyOTPField>(
                Data.FIELDS[0]
            ) { reader ->
                PrimaryMobileVerifyOTPField(
                    reader.readString(PrimaryMobileVerifyOTPField.FIELDS[0])!!,
                    reader.readString(PrimaryMobileVerifyOTPField.FIELDS[1])!!
                )
            }!!
            return Data(primaryMobileVerifyOTP)
        }
    }

    data class PrimaryMobileVerifyOTPField(val typename: String, val token: String) {
        companion object {
            internal val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("Token", "Token", null, false, listOf())
            )
        }

        /**
         * The label uses the schema field name PrimaryMobileVerifyOTP rather than the class name,
         * and it prints the token value itself.
         */
        override fun toString(): String = "PrimaryMobileVerifyOTP(__typename=$typename, token=$token)"
    }
}
