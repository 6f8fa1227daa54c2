/*
 * Defines the CancelOrderShipment GraphQL mutation for the Apollo client, sending a
 * CancelOrderShipmentRequest as the variable body and reading back the resulting approval status.
 * Requests go out through variables() and OperationRequestBodyComposer. Responses come back
 * through the parse overloads, which all reach SimpleOperationResponseParser and then
 * responseFieldMapper. Data.RESPONSE_FIELDS and CancelOrderShipment.RESPONSE_FIELDS describe, by
 * position, the fields that the query document selects.
 */
package app.graphql

import api.request.ApprovalStatus
import api.request.CancelOrderShipmentRequest
import api.request.CancelOrderShipmentWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

data class CancelOrderShipmentMutation(
  val body: CancelOrderShipmentRequest
) : Mutation<CancelOrderShipmentMutation.Data, CancelOrderShipmentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes body through CancelOrderShipmentWriter under the name declared as $body in the query
    // document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("body", CancelOrderShipmentWriter(body))
    }

    override fun valueMap(): kotlin.collections.Map<String, Any> = linkedMapOf<String, Any>().apply {
      put("body", body)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * ByteString overloads copy into an okio Buffer and then land here, and overloads without
   * adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderShipmentMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderShipmentMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CancelOrderShipmentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CancelOrderShipmentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with no persisted-query flag, since autoPersistQueries is false and
   * withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Reads position 0 of Data.RESPONSE_FIELDS; the !! turns a null result into a
   * NullPointerException, so Data never holds a null cancelOrderShipment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        val cancelOrderShipment = reader.readObject<CancelOrderShipment>(Data.RESPONSE_FIELDS[0],
            DiscountTypeMapper)!!

        Data(
          cancelOrderShipment = cancelOrderShipment)
      }

  override fun operationId(): String =
      "91c90d1a78c884257e6c6b3d9d6df84ec5afe85ecc06bac565844359a48c7f82"

  data class Data(
    val cancelOrderShipment: CancelOrderShipment
  ) : Operation.Data {
      /**
       * Throws UnsupportedOperationException on every call, so Data is read-only.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The argument CancelOrderShipmentRequest is bound to the variable body, matching
       * CancelOrderShipment(CancelOrderShipmentRequest: $body) in the document; false makes the
       * field required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("CancelOrderShipment", "CancelOrderShipment", mapOf<String, Any>(
                "CancelOrderShipmentRequest" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "body"
                )
            ), false, listOf<ResponseField.Condition>())
        )
    }
  }

  data class CancelOrderShipment(
    val __typename: String,
    val status: ApprovalStatus
  ) {
    companion object {
      /**
       * Status is declared as an enum field, which backs the ApprovalStatus property, and both
       * fields are non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
            null),
          ResponseField.forEnum("Status", "Status", null, false,
            null)
        )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelOrderShipment"
    }

    /**
     * trimMargin removes the | margins and ${'$'} emits a literal dollar sign. The selection needs
     * no fragments, so the document holds only the operation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation CancelOrderShipment(${'$'}body: CancelOrderShipmentRequest!) {
        |  CancelOrderShipment(CancelOrderShipmentRequest: ${'$'}body) {
        |    __typename
        |    Status
        |  }
        |}
        """.trimMargin())
  }
}
