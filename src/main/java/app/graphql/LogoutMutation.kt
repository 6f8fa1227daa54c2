/*
 * Defines the argument-free Logout GraphQL mutation for the Apollo runtime.
 * OperationRequestBodyComposer builds the request from the operation name, the minified document,
 * the operation id and empty variables. SimpleOperationResponseParser parses the reply and calls
 * LogoutResponseMapper, which reads the single Logout boolean into Data. The class holds no
 * fields, so every instance produces the same request.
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

class LogoutMutation : Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LogoutMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LogoutMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LogoutMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LogoutMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the document itself and automatic persisted queries are turned
   * off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return LogoutResponseMapper()
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The shared empty variables object is returned because the document declares no arguments.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun operationId(): String {
    return "674c7c7df39f226c413706593cc031af2792f1528e985a66ee68e63c3998051c"
  }

  data class Data(val  logout: Boolean) : Operation.Data {
      /**
       * Response data is only read; any attempt to marshal it back throws
       * UnsupportedOperationException.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }


    companion object {

      val RESPONSE_FIELDS = arrayOf(ResponseField.forBoolean("Logout", "Logout", null, false, emptyList()))
    }
  }

  class LogoutResponseMapper : ResponseFieldMapper<Data> {

    /**
     * The Logout field is declared non-null, so a null value fails here with a
     * NullPointerException instead of producing Data.
     */
    override fun map(responseReader: ResponseReader): Data {
      return Data(responseReader.readBoolean(Data.RESPONSE_FIELDS[0])!!)
    }
  }

  companion object {

    val OPERATION_NAME: OperationName = object : OperationName {

      override fun name(): String {
        return "Logout"
      }
    }

    /**
     * Minified once when the companion object is initialized, then reused for every request body.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        mutation Logout {
          Logout
        }
    """.trimIndent())
  }
}
