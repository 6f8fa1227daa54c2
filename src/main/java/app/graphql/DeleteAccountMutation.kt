/*
 * Describes the DeleteAccount mutation, whose whole reply is one Boolean field. The required
 * request is always written as the body variable through DeleteAccountWriter. Replies flow through
 * the parse overloads into SimpleOperationResponseParser, which builds Data via
 * responseFieldMapper. The document spreads no fragments, so QUERY_DOCUMENT is only the minified
 * operation definition.
 */
package app.graphql

import api.request.DeleteAccountRequest
import api.request.DeleteAccountWriter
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

/**
 * body is a plain non-null value rather than an Input, so it is always sent. This matches the
 * DeleteAccountRequest! variable type in OPERATION_DEFINITION, which does not allow the variable
 * to be omitted or null.
 */
data class DeleteAccountMutation(
  val body: DeleteAccountRequest
) : Mutation<DeleteAccountMutation.Data, DeleteAccountMutation.Data,
    Operation.Variables> {
  @Transient
  private val __req:Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written with no definedness check, wrapped in DeleteAccountWriter so the request goes
        // out as a nested object.
        writer.writeObject("body", DeleteAccountWriter(this@DeleteAccountMutation.body))
      }
    }


    override fun valueMap(): Map<String, Any?> {
      val __result: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
      // The map always has exactly one key, body, and holds the raw request rather than its
      // writer.
      __result["body"] = this@DeleteAccountMutation.body
      return __result
    }
  }

  override fun name(): OperationName = Companion.OPERATION_NAME

  override fun variables(): Operation.Variables = __req

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // Reads the DeleteAccount Boolean. A null value throws NullPointerException through !!, so any
    // Data that is returned holds true or false.
    override fun map(responseReader: ResponseReader): Data =
        Data(responseReader.readBoolean(Data.FIELDS[0])!!)
  }


  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteAccountMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteAccountMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DeleteAccountMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DeleteAccountMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Gives the same result as calling the three-argument overload with false and true in the flag
   * positions.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    shouldCache: Boolean,
    shouldPersist: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this,shouldCache,shouldPersist,scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT


  data class Data(
    val deleteAccount:Boolean
  ) : Operation.Data {
      /**
       * Getting the marshaller succeeds, but marshalling this Data throws
       * UnsupportedOperationException once its lambda runs.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * Binds the field's Request argument to the body variable ("kind" Variable), matching
       * DeleteAccount(Request: $body); the false marks the Boolean as non-optional.
       */
      val FIELDS:Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("DeleteAccount", "DeleteAccount",
            mapOf("Request" to mapOf(
          "kind" to "Variable",
          "variableName" to "body")
        ), false, emptyList())
      )
    }
  }

  companion object {
    val OPERATION_DEFINITION: String = ("mutation DeleteAccount(\$body: DeleteAccountRequest!) {\n" +
        "  DeleteAccount(Request: \$body)\n" +
        "}")

    val OPERATION_ID: String = "63e296c917874e02e6072c820834ba89c1d4bcf1d0f084d95615fcf7747dce88"

    /**
     * Only the definition is minified, with no fragments appended, because the mutation selects a
     * single scalar field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION.toString())

    /**
     * Returned by name(). It has to match the operation name after "mutation" in
     * OPERATION_DEFINITION.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteAccount"
    }
  }
}
