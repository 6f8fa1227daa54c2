/*
 * Describes the SendOtpToMobile2 mutation, which sends an optional SendOTPRequest as the body
 * variable and reads back the single Boolean result of SendOTP2. The Input wrapper decides whether
 * body appears in the variables at all. The library uses variables(), queryDocument() and
 * composeRequestBody() to send the request, then responseFieldMapper() or parse() to build Data.
 */
package app.graphql

import api.request.SendOTPRequest
import com.apollographql.apollo.api.Input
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

/**
 * Because the default is Input.absent(), a caller can create the mutation without a request; body
 * is then left out of the variables.
 */
data class SendOtpToMobile2Mutation(
  val body: Input<SendOTPRequest> = Input.absent()
) : Mutation<SendOtpToMobile2Mutation.Data, SendOtpToMobile2Mutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Only a defined input is added. For example, SendOtpToMobile2Mutation() gives an empty map,
      // while a defined input gives the single key body, whose value may be null.
      if (this@SendOtpToMobile2Mutation.body.defined) {
        put("body", this@SendOtpToMobile2Mutation.body.value)
      }
    }

    // Follows valueMap: an absent body writes nothing, a defined null body writes null through the
    // safe call, and otherwise the request's marshaller writes the nested object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@SendOtpToMobile2Mutation.body.defined) {
        writer.writeObject("body", this@SendOtpToMobile2Mutation.body.value?.marshaller())
      }
    }
  }

  override fun operationId(): String {
    return "e9f9cac8fd53e38c02cc65eeca607dd431fb33c84dbb352373667e396d2809d3"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { reader -> Data(reader) }
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Every parse overload ends here; byte strings are wrapped in an okio Buffer, and the forms
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SendOtpToMobile2Mutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SendOtpToMobile2Mutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SendOtpToMobile2Mutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SendOtpToMobile2Mutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full document is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val sendOTP2: Boolean
  ) : Operation.Data {
      // Data only comes from responses; the returned marshaller throws
      // UnsupportedOperationException when used.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The Request argument of this Boolean root field comes from the body variable, and false
       * marks the field as required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("SendOTP2", "SendOTP2",
          mapOf(Pair("Request", mapOf(Pair("kind", "Variable"), Pair("variableName", "body")))),
          false, emptyList()))

      /**
       * A null or missing SendOTP2 throws NullPointerException through !! instead of producing
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        sendOTP2 = reader.readBoolean(FIELDS[0])!!
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String  = "SendOtpToMobile2"
    }

    /**
     * The variable is declared as SendOTPRequest without !, which is what allows body to be
     * omitted or null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation SendOtpToMobile2(${'$'}body: SendOTPRequest) {
    |  SendOTP2(Request : ${'$'}body)
    |}""".trimMargin())
  }
}
