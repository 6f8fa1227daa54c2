/*
 * Describes the UpsertUserDevice GraphQL mutation: the request is passed as the single variable
 * "body", and the response is one required Boolean read into UpsertUserDeviceData. Parsing and
 * request composing go to Apollo's SimpleOperationResponseParser and OperationRequestBodyComposer,
 * using ScalarTypeAdapters.DEFAULT when no adapters are passed. Equality and hashing follow the
 * body alone.
 */
package app.graphql

import api.request.UpsertUserDeviceRequest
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

class UpsertUserDeviceMutation(
  val body: UpsertUserDeviceRequest
) : Mutation<UpsertUserDeviceMutation.UpsertUserDeviceData, UpsertUserDeviceMutation.UpsertUserDeviceData, Operation.Variables> {
  /**
   * Excluded from Java serialization. valueMap and marshaller both expose body under "body", the
   * name that DOCUMENT declares as $body.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf(
      "body" to body
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("body", body.marshaller())
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Constant identifier returned unchanged; it stands for this operation when persisted queries
   * are used.
   */
  override fun operationId(): String =
      "603613309347109aede93a511b48cf5ae8936796f9a7143c549d4315848b79d7"

  override fun queryDocument(): String = DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The UpsertUserDevice field is a scalar Boolean, so it is read directly; !! throws
   * NullPointerException if the server returns null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<UpsertUserDeviceData> = ResponseFieldMapper {
    UpsertUserDeviceData(
        upsertUserDevice = it.readBoolean(UpsertUserDeviceData.RESPONSE_FIELDS[0])!!
    )
}

  /**
   * Lets the caller choose the persisted-query and document flags; the shorter overloads fix them
   * to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpsertUserDeviceMutation.UpsertUserDeviceData> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Byte input is wrapped in an okio Buffer and parsed as a stream.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UpsertUserDeviceMutation.UpsertUserDeviceData> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UpsertUserDeviceMutation.UpsertUserDeviceData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UpsertUserDeviceMutation.UpsertUserDeviceData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Wrapped and raw data are one type, so data is returned unchanged, including null.
   */
  override fun wrapData(data: UpsertUserDeviceData?): UpsertUserDeviceData? = data

  /**
   * Compares only body, so mutations built from equal requests are equal.
   */
  override fun equals(other: Any?): Boolean  {
    if (this === other) return true
    if (other !is UpsertUserDeviceMutation) return false
    if (body != other.body) return false
    return true
  }

  override fun hashCode(): Int = body.hashCode()
  
  override fun toString(): String = "UpsertUserDeviceMutation(body=$body)"

  /**
  
  response.data == { "UpsertUserDevice": boolean }
  */
  class UpsertUserDeviceData(
    val upsertUserDevice: Boolean
  ) : Operation.Data {
    /**
     * Writing the response back is unsupported; invoking the returned marshaller throws
     * UnsupportedOperationException.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
      com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpsertUserDeviceData) return false
      if (upsertUserDevice != other.upsertUserDevice) return false
      return true
    }

    /**
     * true maps to 1 and false to 0, which agrees with equals comparing the single Boolean.
     */
    override fun hashCode(): Int = if (upsertUserDevice) 1 else 0
    
    override fun toString(): String = "Data(upsertUserDevice=$upsertUserDevice)"

    companion object {
      /**
       * Non-null Boolean field whose Request argument takes the body variable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("UpsertUserDevice", "UpsertUserDevice", mapOf("Request" to mapOf("kind" to
            "Variable", "variableName" to "body")), false, null)
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpsertUserDevice"
    }

    /**
     * The mutation selects a scalar, so it has no selection set; trimMargin removes the '|'
     * prefixes before minify compacts the text.
     */
    val DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation UpsertUserDevice(${'$'}body: UpsertUserDeviceRequest!) {
      |  UpsertUserDevice(Request : ${'$'}body)
      |}""".trimMargin())
  }
}
