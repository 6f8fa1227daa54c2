/*
 * Wraps one HasPasswordEmailRequest as the Apollo mutation HasPasswordEmail and reads back a
 * single Boolean answer. The variables object writes the request under the name body, and
 * OperationRequestBodyComposer joins it with QUERY_DOCUMENT, OPERATION_NAME and OPERATION_ID to
 * form the request. SimpleOperationResponseParser then uses ResponseMapper to turn the reply into
 * Data. Because the class is a data class with only body in its constructor, two mutations with
 * equal requests are equal.
 */
package app.graphql

import api.request.HasPasswordEmailRequest
import api.request.HasPasswordEmailWriter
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

data class HasPasswordEmailMutation(
  @kotlin.jvm.JvmField
  val body: HasPasswordEmailRequest
) : Mutation<HasPasswordEmailMutation.Data, HasPasswordEmailMutation.Data, Operation.Variables> {
  @kotlin.jvm.Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The key body must match the $body variable in QUERY_DOCUMENT; HasPasswordEmailWriter
          // writes the request's own fields.
          writer.writeObject("body", HasPasswordEmailWriter(this@HasPasswordEmailMutation.body))
        }
      }
    }

    // Exposes the raw request object under the same key, not its written form.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["body"] = this@HasPasswordEmailMutation.body
      return result
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<HasPasswordEmailMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<HasPasswordEmailMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<HasPasswordEmailMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<HasPasswordEmailMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Plain request form: no persisted-query identifier and the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  /**
   * The reply is a single scalar Boolean field, so there is no nested object or __typename to
   * read.
   */
  data class Data(
    @kotlin.jvm.JvmField
    val hasPasswordEmail: Boolean
  ) : Operation.Data {
      /**
       * Writing this data back through the returned marshaller always throws
       * UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * Binds the Request argument to the body variable, as in HasPasswordEmail(Request: $body);
       * false marks the field as non-optional.
       */
      @kotlin.jvm.JvmField
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("HasPasswordEmail", "HasPasswordEmail",
          mapOf<String, Any>("Request" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "body")), false, null))
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads FIELDS[0], the only field, as the HasPasswordEmail value.
      return Data(
        responseReader.requireBoolean(Data.FIELDS[0])
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(); the composer sends it only when autoPersistQueries is true.
     */
    const val OPERATION_ID: String = "db8b7cad0bd4a07bf7f7ff2d0ce3750db7511b980da655a9dd0f63502e767ffb"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation HasPasswordEmail(\$body: HasPasswordEmailRequest!) {\n" +
        "  HasPasswordEmail(Request: \$body)\n" +
        "}")

    /**
     * Matches the mutation name HasPasswordEmail in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HasPasswordEmail"
    }
  }
}
