/*
 * Defines the HasPasswordMobile GraphQL mutation, which sends a HasPasswordMobileRequest as the
 * variable body and gets back a single boolean. The variables marshaller and the response mapper
 * are inline lambdas. The marshaller writes body through HasPasswordMobileRequestWriter, and the
 * mapper reads the boolean field with readBoolean. Request bodies go through
 * OperationRequestBodyComposer, and the four parse overloads end in SimpleOperationResponseParser.
 * Two mutations are equal when their bodies are equal.
 */
package app.graphql

import api.request.HasPasswordMobileRequest
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class HasPasswordMobileMutation(val body: HasPasswordMobileRequest) : Mutation<HasPasswordMobileMutation.Data, HasPasswordMobileMutation.Data, Operation.Variables> {
  @Transient
  public val variables: Operation.Variables = object : Operation.Variables() {
    // Writer for the request variables
    public override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller { writer -> writer.writeObject("body", api.request.HasPasswordMobileRequestWriter(body)) }

    // Variable values by name
    public override fun valueMap(): Map<String, Any> = mutableMapOf(
        "body" to body
    )
  }

  // Response mapper
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader -> Data(reader.readBoolean(Data.FIELDS[0])!!) }

  // Query document
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the mapped data as it is. The inline mapper's !! on readBoolean has already thrown
   * NullPointerException if HasPasswordMobile was null.
   */
  public override fun wrapData(data: Data?): Data? = data

  // Variables
  public override fun variables(): Operation.Variables = variables

  // Operation name
  public override fun name(): OperationName = OPERATION_NAME

  // Operation id
  public override fun operationId(): String = OPERATION_ID

  // Request body
  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * All parse overloads funnel into this one, which runs SimpleOperationResponseParser with the
   * inline response mapper.
   */
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<HasPasswordMobileMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a new okio Buffer and parsed as a stream.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<HasPasswordMobileMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<HasPasswordMobileMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<HasPasswordMobileMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true flags mean no automatic persisted queries, and the full mutation document
   * is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HasPasswordMobileMutation) {
      return false
    }
    if (this.body != other.body) {
      return false
    }
    return true
  }

  /**
   * The hash depends only on body, matching equals.
   */
  public override fun hashCode(): Int = body.hashCode()

  public override fun toString(): String = "HasPasswordMobileMutation(body=$body)"

  /**
   * The mutation result; hasPasswordMobile is never null.
   */
  public class Data(
    public val hasPasswordMobile: Boolean
  ) : Operation.Data {
      /**
       * Calling the returned marshaller throws UnsupportedOperationException, so this data cannot
       * be written back out.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.hasPasswordMobile != other.hasPasswordMobile) {
        return false
      }
      return true
    }

    /**
     * Maps true to 1 and false to 0, so equal Data values always hash the same.
     */
    public override fun hashCode(): Int {
      return if (hasPasswordMobile) 1 else 0
    }

    public override fun toString(): String {
      return "Data(hasPasswordMobile=$hasPasswordMobile)"
    }

    public companion object {
      /**
       * Binds the Request argument to the body variable, tying this field to the value placed in
       * valueMap.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("HasPasswordMobile", "HasPasswordMobile",
            mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false,
            emptyList())
      )
    }
  }

  public companion object {
    /**
     * Minified once at companion initialization. The document has a single scalar field, so there
     * are no fragments to append.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation HasPasswordMobile(\$body: HasPasswordMobileRequest!) {\n  HasPasswordMobile(Request: \$body)\n}"
    )

    /**
     * Reports HasPasswordMobile, the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "HasPasswordMobile"
    }

    /**
     * A fixed literal returned by operationId().
     */
    public val OPERATION_ID: String =
        "ebe7ee8a96669f98f6c7438f35865bd96fa5e3e0b7c39960ffd6a0a46953083b"
  }
}
