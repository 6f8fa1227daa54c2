/*
 * Describes the ResellerWalletMobileVerifyOTP GraphQL mutation to the Apollo runtime. It sends a
 * ResellerWalletMobileVerifyOTPRequest as $body and reads back the __typename and Token of the
 * result. On the way out, variables() hands body to ResellerWalletBodyWriter and VerifyOTPWriter,
 * and composeRequestBody joins that with QUERY_DOCUMENT. On the way back, every parse overload
 * reaches SimpleOperationResponseParser, which reads through ResellerWalletResponseMapper using
 * the FIELDS arrays. The names in QUERY_DOCUMENT, the FIELDS entries and the mapper's read order
 * must change together.
 */
package app.graphql

import api.request.ResellerWalletMobileVerifyOTPRequest
import api.request.VerifyOTPWriter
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

data class ResellerWalletMobileVerifyOTPMutation(val body:ResellerWalletMobileVerifyOTPRequest) : Mutation<ResellerWalletMobileVerifyOTPMutation.Data, ResellerWalletMobileVerifyOTPMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = ResellerWalletBodyWriter(this@ResellerWalletMobileVerifyOTPMutation)

    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      // The key must match the $body variable declared in QUERY_DOCUMENT.
      map["body"] = this@ResellerWalletMobileVerifyOTPMutation.body
      return map
    }
  }

  // Operation id
  override fun operationId(): String = "0daf011d536fa9c3ce40f853452e8604cfc6263cd7bc9271cabfc40b522a9244"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResellerWalletResponseMapper()

  // Request body
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResellerWalletMobileVerifyOTPMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and passes it to the BufferedSource overload; with the
   * overloads below supplying ScalarTypeAdapters.DEFAULT, all four parse overloads end in the same
   * parser call.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResellerWalletMobileVerifyOTPMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ResellerWalletMobileVerifyOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ResellerWalletMobileVerifyOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false and true, so it yields the same bytes as the three-argument overload called with
   * cacheEnabled = false and optimistic = true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    cacheEnabled: Boolean,
    optimistic: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, cacheEnabled, optimistic, scalarTypeAdapters)

  data class Data(
    val resellerWalletMobileVerifyOTP: ResellerWalletMobileVerifyOTP,
  ) : Operation.Data {
      // ResponseFieldMarshaller.invoke only wraps the lambda, so getting the marshaller succeeds
      // and the exception is thrown when something tries to marshal this Data.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * One non-optional root object field whose Request argument is a Variable reference to body,
       * so Apollo fills it from the operation variables rather than a literal.
       */
      val FIELDS: Array<ResponseField> = run {
        val map = mapOf("kind" to "Variable", "variableName" to "body")
        val map1 = mapOf("Request" to map)
        arrayOf(
          ResponseField.forObject("ResellerWalletMobileVerifyOTP",
          "ResellerWalletMobileVerifyOTP", map1, false, emptyList())
        )
      }
    }
  }

  data class ResellerWalletMobileVerifyOTP(
    val __typename: String,
    val token: String,
  ) {
    companion object {
      /**
       * The mapper reads index 0 as __typename and index 1 as Token; both are marked non-optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()),
        ResponseField.forString("Token", "Token", emptyMap(),
          false, emptyList())
      )
    }
  }

  class ResellerWalletResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // The !! calls throw NullPointerException if the object or either string is null. For
      // example, {"ResellerWalletMobileVerifyOTP": {"__typename": "T", "Token": "abc"}} becomes
      // Data(ResellerWalletMobileVerifyOTP("T", "abc")).
      return Data(
        resellerWalletMobileVerifyOTP = responseReader.readObject(Data.FIELDS[0]) { reader ->
          ResellerWalletMobileVerifyOTP(reader.readString(ResellerWalletMobileVerifyOTP.FIELDS[0])!!,
            reader.readString(ResellerWalletMobileVerifyOTP.FIELDS[1])!!)
        }!!
      )
    }
  }

  class ResellerWalletBodyWriter(
    private val mutation: ResellerWalletMobileVerifyOTPMutation,
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("body",VerifyOTPWriter(mutation.body))
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ResellerWalletMobileVerifyOTP"
    }

    /**
     * trimMargin strips each line up to its |, and ${'$'} puts a literal $ into the raw string to
     * form $body; the minifier then compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """mutation ResellerWalletMobileVerifyOTP(${'$'}body: ResellerWalletMobileVerifyOTPRequest!) {
        |  ResellerWalletMobileVerifyOTP(Request : ${'$'}body) {
        |    __typename
        |    Token
        |  }
        |}""".trimMargin())
  }
}
