/*
 * Describes the argument-free ChangeOldPrimaryMobileSendOTP GraphQL mutation, whose result is one
 * object holding a typename and a message. Apollo composes the request body from the operation id,
 * the minified query text and the name, and parse hands the response to
 * SimpleOperationResponseParser, which reads it through the field mapper into Data and
 * PrimaryMobileSendOTP. The FIELDS arrays declared on those two classes are the index-addressed
 * schema that the mapper depends on.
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
import okio.ByteString

class ChangeOldPrimaryMobileSendOTPMutation() : Mutation<ChangeOldPrimaryMobileSendOTPMutation.Data, ChangeOldPrimaryMobileSendOTPMutation.Data, Operation.Variables> {
  /**
   * Fixed hash that identifies this operation, sent in place of the query text when persisted
   * queries are used.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * There are no arguments, so every instance composes the same request.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data is returned as is, because the mutation has no separate wrapper type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ChangeOldPrimaryMobileSendOTPDataMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileSendOTPMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both parse paths end in the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileSendOTPMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileSendOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ChangeOldPrimaryMobileSendOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the query document and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "af7612598511272ead48db15ba8774981e9e325909642d0ee173d40b075ec050"

    /**
     * Field names in this text must match the response names in the FIELDS arrays below, since the
     * mapper reads the response through those entries.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation ChangeOldPrimaryMobileSendOTP {
      |  PrimaryMobileSendOTP {
      |    __typename
      |    Message
      |  }
      |}""".trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChangeOldPrimaryMobileSendOTP"
    }
  }

  data class PrimaryMobileSendOTP(
    val __typename: String,
    val message: String,
  ) {
    companion object {
      /**
       * The mapper reads by index: 0 is __typename and 1 is Message, and both are declared
       * non-null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("Message", "Message", null, false, null)
      )
    }
  }

  data class Data(
    val primaryMobileSendOTP: PrimaryMobileSendOTP,
  ) : Operation.Data {
      /**
       * Invoking this marshaller throws UnsupportedOperationException, so the data can only be
       * read from a response and never written back through it.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * Single entry, read at index 0 by the mapper as a non-null object.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("PrimaryMobileSendOTP", "PrimaryMobileSendOTP", null, false, null)
      )
    }
  }
}
