package app.graphql

import api.request.SetResellerWalletMobileVerifyOTPRequest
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

class SetResellerWalletMobileVerifyOtpMutation(val body: SetResellerWalletMobileVerifyOTPRequest) : Mutation<SetResellerWalletMobileVerifyOtpMutation.Data, SetResellerWalletMobileVerifyOtpMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller = VariablesWriter()

      override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
      Any?>().apply {
          put("body", body)
      }
  }

  override fun name(): OperationName = Companion.OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellerWalletMobileVerifyOtpMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<SetResellerWalletMobileVerifyOtpMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<SetResellerWalletMobileVerifyOtpMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<SetResellerWalletMobileVerifyOtpMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun queryDocument(): String = Companion.QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = "ff4344a76fbebd5bd29286d561e95c36810e868d919913451e46c6995f57d9e3"

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetResellerWalletMobileVerifyOtpMutation) return false
      return body == other.body
  }

  override fun hashCode(): Int = body.hashCode()

  override fun toString(): String = "SetResellerWalletMobileVerifyOTPMutation(body=$body)"

  class Data(val setResellerWalletMobileVerifyOTP: Boolean) : Operation.Data {
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Data) return false
          return setResellerWalletMobileVerifyOTP == other.setResellerWalletMobileVerifyOTP
      }

      override fun hashCode(): Int = if (setResellerWalletMobileVerifyOTP) 1 else 0

      override fun toString(): String = "Data(setResellerWalletMobileVerifyOTP=$setResellerWalletMobileVerifyOTP)"

      companion object {
          operator fun invoke(reader: ResponseReader): Data = Data(
              setResellerWalletMobileVerifyOTP = reader.readBoolean(Companion.RESPONSE_FIELDS[0])!!
          )

          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("SetResellerWalletMobileVerifyOTP", "SetResellerWalletMobileVerifyOTP", mapOf<String, Any>(
              "Request" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "body"
              )
          ), false, null))
      }
  }

  private inner class VariablesWriter : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
          writer.writeObject("body"
        , body.marshaller())
      }
  }

  private class ResponseMapper : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  companion object {
      val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "SetResellerWalletMobileVerifyOTP"
      }

      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SetResellerWalletMobileVerifyOTP(\$body: SetResellerWalletMobileVerifyOTPRequest!) {\n" +
              "  SetResellerWalletMobileVerifyOTP(Request : \$body)\n" +
              "}")
  }
}
