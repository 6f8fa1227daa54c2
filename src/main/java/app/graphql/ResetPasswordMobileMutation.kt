/*
 * Sends the ResetPasswordMobile mutation with one non-null ResetPasswordMobileRequest variable and
 * reads back a single Boolean. To build the request, variables passes the body to BodyWriter,
 * which serializes it with ResetPasswordMobileMarshaller, and OperationRequestBodyComposer
 * combines that with QUERY_DOCUMENT and OPERATION_NAME. Each parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data from the
 * ResetPasswordMobile key.
 */
package app.graphql

import api.request.ResetPasswordMobileMarshaller
import api.request.ResetPasswordMobileRequest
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

data class ResetPasswordMobileMutation(val body: ResetPasswordMobileRequest) : Mutation<ResetPasswordMobileMutation.Data, ResetPasswordMobileMutation.Data, Operation.Variables>
{ override fun operationId() : String {
  // A fixed literal that does not follow changes to QUERY_DOCUMENT.
  return "36cd9623ba822789b66b00084a02e1554086d19bae54ca2d51a27cd1a38b5d9c"
} 
 override fun queryDocument() : String {
  return ResetPasswordMobileMutation.QUERY_DOCUMENT 
} 
 override fun variables() : Operation.Variables {
  return variables 
} 
 /**
  * Returns the parsed data unchanged, since the wrapped and parsed types are the same.
  */
 override fun wrapData(data : Data?) : Data? {
  return data
}
 override fun name() : OperationName {
  return OPERATION_NAME
}
 /**
  * Passes both flags to the composer as given, while the overloads further down fix them.
  */
 override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString {
  return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}

 /**
  * The ByteString overloads copy into an okio Buffer and end here, and the overloads without
  * adapters pass ScalarTypeAdapters.DEFAULT.
  */
 override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResetPasswordMobileMutation.Data> =
     com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

 override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<ResetPasswordMobileMutation.Data> =
     parse(okio.Buffer().write(byteString), scalarTypeAdapters)

 override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<ResetPasswordMobileMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

 override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<ResetPasswordMobileMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

 /**
  * Sends the full query text, with autoPersistQueries false and withQueryDocument true.
  */
 override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
     OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

 override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public companion object {
    // ${'$'} writes a literal dollar, so $body stays a GraphQL variable and is not treated as a
    // Kotlin template.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ResetPasswordMobile(${'$'}body: ResetPasswordMobileRequest!) {
      |  ResetPasswordMobile(Request: ${'$'}body)
      |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "ResetPasswordMobile"
      }
    }
  }

   /**
    * Supports reading only: the marshaller throws UnsupportedOperationException whenever it runs.
    */
   data class Data(val resetPasswordMobile: Boolean) : Operation.Data {
       override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
           com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * A non-null Boolean whose Request argument points at the body variable, matching the call
       * in QUERY_DOCUMENT.
       */
      val FIELDS = arrayOf(ResponseField.forBoolean("ResetPasswordMobile", "ResetPasswordMobile", mapOf("Request" to
              mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
    }
  }

   class BodyWriter( val mutation: ResetPasswordMobileMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The key "body" has to match both $body in QUERY_DOCUMENT and the key in valueMap.
      writer.writeObject("body", ResetPasswordMobileMarshaller(mutation.body))
    }
  }

  /**
   * Created once per instance with a transient backing field; each valueMap call returns a new map
   * that holds the body object.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["body"] = body
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return BodyWriter(this@ResetPasswordMobileMutation)
    }
  }

  /**
   * The !! throws a NullPointerException if ResetPasswordMobile comes back null or is missing,
   * rather than producing a Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { responseReader ->
  
          Data(resetPasswordMobile = responseReader.readBoolean(Data.FIELDS[0])!!)
      }
  }
}
