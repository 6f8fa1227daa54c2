/*
 * Defines the ExportPayoutReceipt GraphQL query for the Apollo client. It holds one FID argument,
 * builds the request body from variables() and the minified OPERATION_DOCUMENT, and parses the
 * reply into Data. Parsing goes through responseFieldMapper, which reads the single required
 * ExportPayoutReceipt object with ExportPayoutReceiptReader. The parse and composeRequestBody
 * overloads that take no adapters pass ScalarTypeAdapters.DEFAULT to the ones that do, so every
 * path shares one implementation.
 */
package app.graphql

import api.request.ScalarType
import app.fragments.FileBase64Fragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import me.jallavo.bases.FID
import okio.ByteString
import java.util.LinkedHashMap

data class ExportPayoutReceiptQuery(
  val resellerTransactionID: FID
) : Query<ExportPayoutReceiptQuery.Data, ExportPayoutReceiptQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The key must match the $ResellerTransactionID variable in OPERATION_DOCUMENT and the
      // variableName in Data.RESPONSE_FIELDS, because both refer to the value by this name.
      val resultMap = LinkedHashMap<String, Any?>()
      resultMap["ResellerTransactionID"] = resellerTransactionID
      return resultMap
    }

    // Written as the custom FID scalar, so the adapter registered for ScalarType.FID decides its
    // form in the request.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("ResellerTransactionID", ScalarType.FID, resellerTransactionID)
    }
  }

  /**
   * Sent as the persisted-query hash when autoPersistQueries is true, so it has to change together
   * with OPERATION_DOCUMENT.
   */
  override fun operationId(): String = "cf9639174cb483358e2b272bed9627cfd98a930e026745496597a38e7c38e654"

  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The !! turns a missing or null ExportPayoutReceipt into a NullPointerException, which matches
   * the field's non-null declaration in Data.RESPONSE_FIELDS.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    val exportPayoutReceipt = responseReader.readObject<ExportPayoutReceipt>(Data.RESPONSE_FIELDS[0],
        ExportPayoutReceiptReader)!!
    Data(exportPayoutReceipt)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportPayoutReceiptQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ExportPayoutReceiptQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ExportPayoutReceiptQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ExportPayoutReceiptQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Per the query, this object holds __typename plus the FileBase64Fragment fields Content and
   * Extension, all read from the same JSON object.
   */
  data class ExportPayoutReceipt(
    val __typename: String,

    val fragments: Fragments
  ) {

    data class Fragments(
      val fileBase64Fragment: FileBase64Fragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  data class Data(
    val exportPayoutReceipt: ExportPayoutReceipt
  ) : Operation.Data {
      /**
       * Any attempt to marshal this response data throws UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The argument map binds the field's ResellerTransactionID argument to the variable of the
       * same name. false marks the field non-null, and the empty list means it has no conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("ExportPayoutReceipt", "ExportPayoutReceipt", mapOf("ResellerTransactionID" to mutableMapOf(
		  "kind" to "Variable", 
		  "variableName" to "ResellerTransactionID"
		  )), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Minified once when the companion loads. The fragment definition has to travel with the query
     * because the selection spreads it.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ExportPayoutReceipt(${'$'}ResellerTransactionID: FID!) {
        |  ExportPayoutReceipt(ResellerTransactionID: ${'$'}ResellerTransactionID) {
        |    __typename
        |    ...FileBase64Fragment
        |  }
        |}
        |fragment FileBase64Fragment on FileAsB64 {
        |  __typename
        |  Content
        |  Extension
        |}
        """.trimMargin()
		)

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ExportPayoutReceipt"
    }
  }
}
