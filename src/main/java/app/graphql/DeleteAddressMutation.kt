/*
 * Sends the DeleteAddress GraphQL mutation with one non-null DeleteAddressRequest variable and
 * reads back a single Boolean. On the way out, variables hands the body to BodyWriter, which
 * serializes it through DeleteAddressRequestAdapter, and OperationRequestBodyComposer joins that
 * with QUERY_DOCUMENT and OPERATION_NAME. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper and Data.FIELDS.
 * The query text and operation name sit in the companion object and are shared by all instances.
 */
package app.graphql

import api.request.DeleteAddressRequest
import api.request.DeleteAddressRequestAdapter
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

data class DeleteAddressMutation(public val body: DeleteAddressRequest): Mutation<DeleteAddressMutation.Data, DeleteAddressMutation.Data, Operation.Variables> {
  override fun operationId() : String {
    // Returned as a literal and not recomputed from QUERY_DOCUMENT, so editing the query text
    // leaves this identifier unchanged.
    return "7fe79795b9521d3150d46c0b180bcb142d8470172bbaf2cfdcb4ea1b69750a46"
  }

  override fun queryDocument() : String {
    return QUERY_DOCUMENT
  }

  override fun variables() : Operation.Variables {
    return variables
  }

  /**
   * The wrapped and parsed types are the same class, so the data passes through untouched.
   */
  override fun wrapData(data : Data?) : Data? {
    return data
  }

  override fun name() : OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters : ScalarTypeAdapters) : ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The other parse overloads end here: the ByteString forms copy into an okio Buffer first, and
   * the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteAddressMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<DeleteAddressMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<DeleteAddressMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<DeleteAddressMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full minified query is
   * sent rather than only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public companion object {
    // trimMargin drops everything up to each '|', and ${'$'} yields a literal dollar so $body
    // reaches GraphQL as a variable instead of being taken as Kotlin interpolation.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation DeleteAddress(${'$'}body: DeleteAddressRequest!) {
      |  DeleteAddress(Request : ${'$'}body)
      |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "DeleteAddress"
      }
    }
  }

   /**
    * Writing this data back is unsupported: its marshaller throws UnsupportedOperationException as
    * soon as it is run.
    */
   data class Data(val deleteAddress: Boolean) : Operation.Data {
       override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
           com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The false flag marks DeleteAddress as non-null, which matches the !! in
       * responseFieldMapper; the Request argument is bound to the body variable.
       */
      val FIELDS = arrayOf(ResponseField.forBoolean("DeleteAddress", "DeleteAddress", mapOf("Request" to
              mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))
    }
  }

   class BodyWriter( val mutation: DeleteAddressMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The key "body" has to match $body in QUERY_DOCUMENT and the key that valueMap uses.
      writer.writeObject("body", DeleteAddressRequestAdapter(mutation.body))
    }
  }

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["body"] = body
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return BodyWriter(this@DeleteAddressMutation)
    }
  }

  /**
   * If the server sends null for DeleteAddress or leaves it out, the !! throws a
   * NullPointerException instead of returning a Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { responseReader ->
  
          Data(deleteAddress = responseReader.readBoolean(Data.FIELDS[0])!!)
      }
  }
}
