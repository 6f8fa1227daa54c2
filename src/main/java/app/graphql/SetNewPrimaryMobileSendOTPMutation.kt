/*
 * Sends a mutation that calls the server field SetPrimaryMobileSendOTP with one
 * SetPrimaryMobileSendOTPRequest and reads back a Boolean. The operation itself is named
 * SetNewPrimaryMobileSendOTP, both in OPERATION_NAME and in the mutation header, while FIELDS, the
 * Data property and the response key follow the field name. The request path runs from variables
 * through BodyWriter and SetPrimaryMobileSendOTPRequestWriter into OperationRequestBodyComposer.
 * The response path runs from parse through SimpleOperationResponseParser into
 * responseFieldMapper.
 */
package app.graphql

import api.request.SetPrimaryMobileSendOTPRequest
import api.request.SetPrimaryMobileSendOTPRequestWriter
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
import okio.ByteString

data class SetNewPrimaryMobileSendOTPMutation(public val body: SetPrimaryMobileSendOTPRequest): Mutation<SetNewPrimaryMobileSendOTPMutation.Data, SetNewPrimaryMobileSendOTPMutation.Data, Operation.Variables> {
  override fun operationId() : String {
    // A literal that is not derived from QUERY_DOCUMENT, so it does not change when the query text
    // changes.
    return "7fbef0ebe04e5c6a447c5a779c2e9a502e6b6d45b7c4396116ba1a643f6c0f37"
  }

  override fun queryDocument() : String {
    return QUERY_DOCUMENT
  }

  override fun variables() : Operation.Variables {
    return variables
  }

  /**
   * The parsed data is handed back as it is, because both type parameters are Data.
   */
  override fun wrapData(data : Data?) : Data? {
    return data
  }

  override fun name() : OperationName {
    return OPERATION_NAME
  }

  /**
   * Forwards the caller's flags; the overloads below always send the query text and turn automatic
   * persistence off.
   */
  override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The ByteString overloads reach this one by way of an okio Buffer, and the overloads without
   * adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetNewPrimaryMobileSendOTPMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetNewPrimaryMobileSendOTPMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetNewPrimaryMobileSendOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetNewPrimaryMobileSendOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public companion object {
    // The header uses the operation name SetNewPrimaryMobileSendOTP, while the selected field is
    // SetPrimaryMobileSendOTP; ${'$'} keeps $body a literal GraphQL variable.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SetNewPrimaryMobileSendOTP(${'$'}body: SetPrimaryMobileSendOTPRequest!) {
      |  SetPrimaryMobileSendOTP(Request : ${'$'}body)
      |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SetNewPrimaryMobileSendOTP"
      }
    }
  }

   /**
    * Holds the Boolean under the SetPrimaryMobileSendOTP key, and writing it back throws
    * UnsupportedOperationException.
    */
   data class Data(val setPrimaryMobileSendOTP: Boolean) : Operation.Data {
       override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
           com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The response key is the field name, not the operation name; false marks it non-null, which
       * matches the !! in responseFieldMapper.
       */
      val FIELDS = arrayOf(ResponseField.forBoolean("SetPrimaryMobileSendOTP", "SetPrimaryMobileSendOTP", mapOf("Request" to
              mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
    }
  }

   class BodyWriter( val mutation: SetNewPrimaryMobileSendOTPMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The key "body" has to match $body in QUERY_DOCUMENT and the key in valueMap.
      writer.writeObject("body", SetPrimaryMobileSendOTPRequestWriter(mutation.body))
    }
  }

  /**
   * Made once per instance and marked transient for JVM serialization, while valueMap builds a new
   * map holding the body object on every call.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["body"] = body
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return BodyWriter(this@SetNewPrimaryMobileSendOTPMutation)
    }
  }

  /**
   * If the server sends null for SetPrimaryMobileSendOTP or leaves it out, the !! throws a
   * NullPointerException and no Data is built.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { responseReader ->
  
          Data(setPrimaryMobileSendOTP = responseReader.readBoolean(Data.FIELDS[0])!!)
      }
  }
}
