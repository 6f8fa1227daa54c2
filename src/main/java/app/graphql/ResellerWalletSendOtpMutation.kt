/*
 * Runs the ResellerWalletMobileSendOTP mutation, which takes no variables, and reads back the
 * __typename and Message of its result. The library calls queryDocument() and composeRequestBody()
 * to send it, then responseFieldMapper() or parse() to build Data. Data holds one
 * ResellerWalletMobileSendOTP object, and a null in any of its fields throws while it is read.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Holds no state, so every instance builds the same request.
 */
class ResellerWalletSendOtpMutation : Mutation<ResellerWalletSendOtpMutation.Data, ResellerWalletSendOtpMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier the library can send in place of the document, for example with automatic
   * persisted queries.
   */
  override fun operationId(): String {
    return "1146555596ed865e9430b465e46c5ae0ee808f3e2af23ce53ef89e0ebc8e658f"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The document declares no variables, so the library's shared empty set is returned.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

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
   * Every parse overload ends here: byte strings are wrapped in an okio Buffer, and the forms
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResellerWalletSendOtpMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResellerWalletSendOtpMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ResellerWalletSendOtpMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ResellerWalletSendOtpMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full document text
   * goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val resellerWalletMobileSendOTP: ResellerWalletMobileSendOTP
  ) : Operation.Data {
      // Data only comes from responses; the returned marshaller throws
      // UnsupportedOperationException when used.
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The empty argument map means the root field takes no arguments, and false marks it as
       * required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("ResellerWalletMobileSendOTP",
          "ResellerWalletMobileSendOTP", emptyMap(), false, emptyList()))

      /**
       * The lambda reads the nested fields by index, FIELDS[0] for __typename and FIELDS[1] for
       * Message; a null string or a null object throws NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        resellerWalletMobileSendOTP =
            reader.readObject(FIELDS[0]) { item ->
              ResellerWalletMobileSendOTP(item.readString(ResellerWalletMobileSendOTP.FIELDS[0])!!,
                item.readString(ResellerWalletMobileSendOTP.FIELDS[1])!!)
            }!!
      )
    }
  }

  data class ResellerWalletMobileSendOTP(
    val __typename: String,
    val message: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          emptyList()), ResponseField.forString("Message", "Message", null, false, emptyList()))
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String  = "ResellerWalletMobileSendOTP"
    }

    /**
     * The root field and its selection must stay in step with the FIELDS arrays, because the
     * readers look values up by those response names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation ResellerWalletMobileSendOTP {
    |  ResellerWalletMobileSendOTP {
    |    __typename
    |    Message
    |  }
    |}""".trimMargin())
  }
}
