/*
 * Cancels one order item through an Apollo GraphQL mutation and reads back its approval status.
 * The non-null body is exposed as the variable body, matching $body in QUERY_DOCUMENT, and
 * composeRequestBody hands the operation to OperationRequestBodyComposer. On parse,
 * SimpleOperationResponseParser uses responseFieldMapper, so Data.invoke reads the CancelOrderItem
 * object and CancelOrderItem.invoke reads its __typename and Status. The companion's document,
 * name and id are shared by every instance.
 */
package app.graphql

import api.request.ApprovalStatus
import api.request.CancelOrderItemRequest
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

public data class CancelOrderItemMutation(
  public val body: CancelOrderItemRequest
) : Mutation<CancelOrderItemMutation.Data, CancelOrderItemMutation.Data, Operation.Variables> {
  /**
   * Skipped by Java serialization; it keeps no state of its own, since both methods read body from
   * the enclosing mutation each time they are called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Always put, because body is non-null and the document declares CancelOrderItemRequest! as
      // required.
      put("body", body)
    }

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("body",body.marshaller())
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  public override fun variables(): Operation.Variables = variables

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Data is both the raw and the wrapped type, so parsed data passes through unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The other parse overloads all end here: a ByteString is first written into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderItemMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<CancelOrderItemMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<CancelOrderItemMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<CancelOrderItemMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed to no automatic persisted query and withQueryDocument = true, so this body always
   * carries the minified document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public data class Data(
    public val cancelOrderItem: CancelOrderItem
  ) : Operation.Data {
      // Running this marshaller throws UnsupportedOperationException; response data is only read,
      // never written back.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    public companion object {
      /**
       * The argument map mirrors CancelOrderItem(CancelOrderItemRequest: $body), binding that
       * argument to the variable named body.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("CancelOrderItem", "CancelOrderItem", mapOf<String, Any>(
          "CancelOrderItemRequest" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "body")
          ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // A null or missing CancelOrderItem makes !! throw NullPointerException instead of
        // yielding Data.
        val cancelOrderItem = reader.readObject<CancelOrderItem>(RESPONSE_FIELDS[0]) { reader ->

          CancelOrderItem.invoke(reader)

        }!!


        return Data(
            cancelOrderItem = cancelOrderItem

        )
      }
    }
  }

  public data class CancelOrderItem(
    public val __typename: String,
    public val status: ApprovalStatus
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("Status", "Status", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): CancelOrderItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!


        // Status arrives as a string and is matched against each ApprovalStatus rawValue; a string
        // matching none becomes UNKNOWN__ rather than failing, while a null Status still throws
        // through !!.
        val status = reader.readString(RESPONSE_FIELDS[1])!!.let { s -> ApprovalStatus.values().find { it.rawValue == s } ?: ApprovalStatus.UNKNOWN__ }


        return CancelOrderItem(
          __typename = __typename, status = status
        )
      }
    }
  }

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips the | margins, and
     * minify runs once when the companion is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation CancelOrderItem(${'$'}body: CancelOrderItemRequest!) {
        |  CancelOrderItem(CancelOrderItemRequest: ${'$'}body) {
        |    __typename
        |    Status
        |  }
        |}
        """.trimMargin()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "CancelOrderItem"
    }

    public val OPERATION_ID: String =
        "b5c977191b335fb3d01e2e262cabaf6a70f9fda760a7cc85936c8eb0bac194f3"
  }
}
