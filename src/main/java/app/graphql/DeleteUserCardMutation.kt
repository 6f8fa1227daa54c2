/*
 * Describes the DeleteUserCard GraphQL mutation for an Apollo client: its document, operation
 * name, persisted-query id and an optional body variable. When a request is built, variables()
 * exposes body through valueMap and DeleteUserCardVariablesMarshaller, and
 * OperationRequestBodyComposer packs everything into the request bytes. Every parse overload ends
 * in SimpleOperationResponseParser, which calls DeleteUserCardMutationMapper to read the one
 * required Boolean into DeleteUserCardData.
 */
package app.graphql

import api.request.DeleteUserCardRequest
import com.apollographql.apollo.api.Input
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

data class DeleteUserCardMutation(val body: Input<DeleteUserCardRequest>) : Mutation<DeleteUserCardMutation.DeleteUserCardData, DeleteUserCardMutation.DeleteUserCardData, Operation.Variables> {
    @Transient
    val variables = object : Operation.Variables() {
        override fun valueMap(): kotlin.collections.Map<String,Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input adds no key, while a defined Input holding null adds an explicit
            // null under "body".
            if (body.defined) { result["body"] = this@DeleteUserCardMutation.body.value }
            return result
        }
        override fun marshaller(): InputFieldMarshaller = DeleteUserCardVariablesMarshaller(this@DeleteUserCardMutation)
    }

    /**
     * Builds the mutation with body absent, so neither valueMap nor the marshaller writes a body.
     */
    constructor() : this(body = Input.absent())

    override fun name() = OPERATION_NAME

    override fun queryDocument() = DOCUMENT

    /**
     * Fixed identifier handed to OperationRequestBodyComposer, which can send it in place of
     * DOCUMENT when persisted queries are requested.
     */
    override fun operationId() = "b3f2e82c7134e9d8e0ab681bb9f9c8b7f24414cd100f6c0099cc7ec577d8743f"

    override fun variables() = variables

    /**
     * Data and wrapped data share one type, so the parsed value is returned unchanged, null
     * included.
     */
    override fun wrapData(data: DeleteUserCardData?) = data

    override fun responseFieldMapper(): ResponseFieldMapper<DeleteUserCardData> = DeleteUserCardMutationMapper()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteUserCardMutation.DeleteUserCardData> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer and defers to the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteUserCardMutation.DeleteUserCardData> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DeleteUserCardMutation.DeleteUserCardData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DeleteUserCardMutation.DeleteUserCardData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no persisted-query handling and the full document text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // The escaped \$ keeps \$body a GraphQL variable instead of a Kotlin string template;
        // minified once when the companion loads.
        val DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteUserCard(\$body: DeleteUserCardRequest) {\n" +
            "  DeleteUserCard(Request: \$body)\n" +
            "}")

        val OPERATION_NAME = object : OperationName {
            override fun name() = "DeleteUserCard"
        }
    }

    class DeleteUserCardData(val deleteUserCard: Boolean) : Operation.Data {
        /**
         * The returned marshaller throws UnsupportedOperationException as soon as it runs, so this
         * data cannot be written back as a response.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteUserCardData) return false

            if (deleteUserCard != other.deleteUserCard) return false

            return true
        }

        /**
         * Matches equals, which compares only deleteUserCard: true hashes to 1, false to 0.
         */
        override fun hashCode(): Int {
            return if (deleteUserCard) 1 else 0
        }

        override fun toString(): String {
            val result = StringBuilder("Data(")
            result.append("deleteUserCard=").append(deleteUserCard)
            result.append(")")
                .append("")
            return result.toString()
        }

        companion object {
            /**
             * responseName is the key the reader looks up, and the Request argument is bound to
             * the body variable.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forBoolean(
                    responseName = "DeleteUserCard",
                    fieldName = "DeleteUserCard",
                    arguments = mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")),
                    optional = false,
                    conditions = listOf()
                )
            )
        }
    }

    class DeleteUserCardMutationMapper : ResponseFieldMapper<DeleteUserCardData> {
        override fun map(reader: ResponseReader): DeleteUserCardData {
            // The !! throws NullPointerException on a null result, in line with optional = false.
            val deleteUserCard = reader.readBoolean(DeleteUserCardData.RESPONSE_FIELDS[0])!!
            return DeleteUserCardData(
                deleteUserCard = deleteUserCard
            )
        }
    }

    class DeleteUserCardVariablesMarshaller(private val mutation: DeleteUserCardMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            if (mutation.body.defined) {
                // Writes body as a nested input object through its own marshaller; a defined but
                // null body writes null.
                writer.writeObject("body", mutation.body.value?.marshaller())
            }
        }
    }
}
