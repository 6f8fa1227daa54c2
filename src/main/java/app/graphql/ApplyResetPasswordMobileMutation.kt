/*
 * Defines the Apollo GraphQL mutation that sends an ApplyResetPasswordMobileRequest and reads back
 * a login response. On the way out, the variables object's marshaller writes body as the input
 * object named body. OperationRequestBodyComposer then combines those variables with either the
 * minified QUERY_DOCUMENT or the operationId. On the way back, the parse overloads all end in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data: an
 * ApplyResetPasswordMobile holding its __typename and a LoginResponseFragment. The only
 * per-instance state is the immutable body, while the document text and operation name live in the
 * companion and are shared by every instance.
 */
package app.graphql

import api.request.ApplyResetPasswordMobileRequest
import api.request.ApplyResetPasswordMobileRequestWriter
import app.fragments.LoginResponseFragment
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

data class ApplyResetPasswordMobileMutation(
    val body: ApplyResetPasswordMobileRequest
) : Mutation<ApplyResetPasswordMobileMutation.Data, ApplyResetPasswordMobileMutation.Data, Operation.Variables> {
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The name "body" must match the $body variable declared in QUERY_DOCUMENT.
                    // The writer object does the field-by-field serialization of the request.
                    writer.writeObject("body", ApplyResetPasswordMobileRequestWriter(body))
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Unlike the marshaller, this map holds the request object itself rather than its
            // written form.
            result["body"] = body
            return result
        }
    }

    override fun operationId(): String {
        return "a034e7ffc656db4710cf797c90de6fa382d0399e53f1dd06761e35e9387f5b74"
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
     * Data is both the raw and the wrapped type of this operation, so parsed data passes through
     * unchanged.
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

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyResetPasswordMobileMutation.Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so they go through the same BufferedSource path as a
     * streamed response.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ApplyResetPasswordMobileMutation.Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ApplyResetPasswordMobileMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ApplyResetPasswordMobileMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With auto-persisting off and the document included, the full query text is sent, so the
     * server does not have to recognise operationId.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // The outer field is non-optional, so a null ApplyResetPasswordMobile object makes
                // the !! throw NullPointerException instead of yielding Data. Inside that object,
                // one reader supplies both __typename and the fragment's fields.
                return Data(
                    responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
                        ApplyResetPasswordMobile(reader.readString(ApplyResetPasswordMobile.RESPONSE_FIELDS[0])!!,
                            ApplyResetPasswordMobile.Fragments(LoginResponseFragment.fromReader(reader)))
                    }!!
                )
            }
        }
    }

    companion object {
        /**
         * The $ signs are escaped so Kotlin does not interpolate them, and minifying strips the
         * layout whitespace. The fragment spread requests AccessToken and RefreshToken next to
         * __typename.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ApplyResetPasswordMobile(\$body: ApplyResetPasswordMobileRequest!) {\n" +
                "  ApplyResetPasswordMobile(Request: \$body) {\n" +
                "    __typename\n" +
                "    ...LoginResponseFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment LoginResponseFragment on LoginResponse {\n" +
                "  __typename\n" +
                "  AccessToken\n" +
                "  RefreshToken\n" +
                "}")
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "ApplyResetPasswordMobile"
            }
        }
    }

    data class Data(
        val applyResetPasswordMobile: ApplyResetPasswordMobile
    ) : Operation.Data {
        /**
         * Any attempt to marshal this response data back ends in UnsupportedOperationException.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        companion object {
            /**
             * The argument map binds the field's Request argument to the body variable, mirroring
             * "Request: $body" in the document. The false marks the field as non-optional, which
             * matches the !! in the mapper.
             */
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("ApplyResetPasswordMobile",
                    "ApplyResetPasswordMobile",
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

    data class ApplyResetPasswordMobile(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            internal val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
                "__typename",
                mapOf(),
                false,
                listOf()
            ), ResponseField.forString("__typename",
                "__typename",
                mapOf(),
                false,
                listOf()
            ))
        }

        /**
         * Keeps the fragment result apart from __typename. The mapper fills it through
         * LoginResponseFragment.fromReader, not through its own RESPONSE_FIELDS.
         */
        data class Fragments(
            val loginResponseFragment: LoginResponseFragment
        ) {
            companion object {
                internal val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }
}
