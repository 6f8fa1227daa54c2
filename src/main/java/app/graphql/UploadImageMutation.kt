/*
 * Wraps one GraphQL mutation that uploads an image. The request input is held in body and sent as
 * the variable body. The response is read back into a Data tree whose UploadImage node carries a
 * FileFragment. Sending goes through composeRequestBody, which passes this object, and with it
 * QUERY_DOCUMENT, OPERATION_NAME and the variables object, to OperationRequestBodyComposer.
 * Receiving goes through the parse overloads, which all end in SimpleOperationResponseParser and
 * use ResponseMapper to read fields in the order the FIELDS arrays set. Overloads without adapters
 * fall back to ScalarTypeAdapters.DEFAULT.
 */
package app.graphql

import app.fragments.FileFragment
import api.request.UploadImageRequest
import api.request.UploadImageRequestWriter
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader

/**
 * Equality and hashing depend only on body, so two mutations built from equal requests compare
 * equal and hash alike.
 */
data class UploadImageMutation(val body: UploadImageRequest) :
    Mutation<UploadImageMutation.Data, UploadImageMutation.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Lets the caller choose whether null values and fragment definitions are written; the overloads
   * without flags below fix these to false and true.
   */
  override fun composeRequestBody(
    withNulls: Boolean,
    withFragments: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withNulls, withFragments, scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UploadImageMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the ByteString path reuses the streaming parser
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<UploadImageMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<UploadImageMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<UploadImageMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Omits null variable values but keeps fragments, which the document needs because it spreads
   * FileFragment.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one instance built per mutation; its valueMap and marshaller both read body when
   * called.
   */
  override fun variables(): Operation.Variables = variables

  override fun wrapData(operationData: Data?): Data? = operationData

  /**
   * A constant identifier, the same for every instance whatever body holds.
   */
  override fun operationId(): String = "598d3a9b13bec7dd48be3d482de4efef5cf53c7c373dca07ae367345e87f0f94"

  data class Data(val uploadImage: UploadImage?) : Operation.Data {
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (uploadImage != other.uploadImage) return false

      return true
    }

    override fun hashCode(): Int {
      return uploadImage?.hashCode() ?: 0
    }

    override fun toString(): String = StringBuilder("Data(uploadImage=")
      .append(uploadImage).append(")").toString()

    companion object {
      // The single entry names the response key UploadImage and binds its argument Request to the
      // variable body. It is marked optional, so a null UploadImage in the response yields
      // Data(uploadImage = null).
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("UploadImage", "UploadImage", mapOf("Request" to
            mapOf("kind" to
                "Variable",
            "variableName" to "body")), true, emptyList())
      )
    }
  }

  data class UploadImage(val typename: String, val fragments: Fragments) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UploadImage) return false

      if (typename != other.typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (fragments?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = StringBuilder("UploadImage(__typename=")
      .append(typename).append(", fragments=").append(fragments).append(")").toString()

    companion object {
      // ResponseMapper reads only the first entry of this array.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList())
      )
    }

    data class Fragments(val fileFragment: FileFragment) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (fileFragment != other.fileFragment) return false

        return true
      }

      override fun hashCode(): Int {
        return fileFragment?.hashCode() ?: 0
      }

      override fun toString(): String = StringBuilder("Fragments(fileFragment=")
        .append(fileFragment).append(")").toString()

      companion object {
        // Used by readFragment; the reader checks __typename against the fragment's type condition
        // to decide whether FileFragment is read.
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              emptyList())
        )
      }
    }
  }

  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Reads the UploadImage object, then reads __typename and the FileFragment fields from that
     * same object. The !! calls throw if either value is absent, so a non-null UploadImage must
     * carry both. Example: {"UploadImage": null} maps to Data(uploadImage = null) without reaching
     * the inner lambda.
     */
    override fun map(responseReader: ResponseReader): Data = Data(responseReader.readObject(Data.FIELDS[0]) { reader ->
      UploadImage(reader.readString(UploadImage.FIELDS[0])!!,
        UploadImage.Fragments(reader.readFragment(UploadImage.Fragments.FIELDS[0]) { FileFragment.fromResponse(it) }!!))
    })
  }

  /**
   * Writes body as the input object named body, with UploadImageRequestWriter serializing its
   * fields. The name must match $body in QUERY_DOCUMENT and the variableName in Data.FIELDS.
   */
  private class VariablesMarshaller(private val mutation: UploadImageMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeObject("body", UploadImageRequestWriter(mutation.body))
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, so changing the returned map does not change the mutation.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("body", body)
    }

    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@UploadImageMutation)
  }

  override fun toString(): String = StringBuilder("UploadImageMutation(body=")
    .append(body).append(")").toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadImageMutation) return false

    if (body != other.body) return false

    return true
  }

  override fun hashCode(): Int {
    return body.hashCode()
  }

  companion object {
    /**
     * Minified once when the companion is initialized. The variable $body and the argument Request
     * here must agree with VariablesMarshaller and Data.FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UploadImage(\$body: UploadImageRequest!) {\n" +
        "  UploadImage(Request : \$body) {\n" +
        "    __typename\n" +
        "    ...FileFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment FileFragment on File {\n" +
        "  __typename\n" +
        "  ID\n" +
        "  URL\n" +
        "  Category\n" +
        "  IDType\n" +
        "  Meta\n" +
        "}")
    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UploadImage"
    }
  }
}
