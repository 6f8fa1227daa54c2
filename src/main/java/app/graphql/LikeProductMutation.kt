/*
 * Defines the LikeProduct GraphQL mutation for one product id of type FID. Its variables object
 * exposes that id both as a value map and through a marshaller that writes it as the FID custom
 * scalar. responseFieldMapper parses the reply inline into Data, which holds a LikeProduct with a
 * __typename and a custom-typed TotalLikes. The parse and composeRequestBody overloads chain to
 * their fullest form, filling in ScalarTypeAdapters.DEFAULT where no adapters are passed.
 */
package app.graphql

import api.request.ScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import me.jallavo.bases.FID
import okio.ByteString

class LikeProductMutation(
  val id: FID
) : Mutation<LikeProductMutation.Data, LikeProductMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The key id must match $id in QUERY_DOCUMENT and the variableName bound in Data.FIELDS.
      val valueMap = mutableMapOf<String, Any>("id" to id)

      return valueMap
    }

    // Writes id through the FID custom scalar, so the ScalarTypeAdapters given when composing the
    // body decide how it is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", ScalarType.FID, id)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LikeProductMutation.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<LikeProductMutation.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<LikeProductMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<LikeProductMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Reads LikeProduct.FIELDS by index: 0 as the __typename string and 1 cast to CustomTypeField,
   * so reordering FIELDS fails with ClassCastException. Each !! turns a missing value into
   * NullPointerException.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(
        likeProduct = responseReader.readObject(Data.FIELDS[0]) { r -> LikeProduct(r.readString(LikeProduct.FIELDS[0])!!, r.readCustomType<Any>(LikeProduct.FIELDS[1] as ResponseField.CustomTypeField)!!) }!!
    )
  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A constant that is not derived from QUERY_DOCUMENT at runtime, so editing the document leaves
   * it unchanged.
   */
  override fun operationId(): String =
    "f21e81b7e06a6c9e49520fdbcaa58c1514fd64e1d3750ed032c51058666961b4"

  override fun wrapData(data: Data?): Data? = data

  /**
   * Equality and hashCode depend only on id.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is LikeProductMutation) return false
    if (this.id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String = "LikeProductMutation(id=$id)"

  class Data(
    val likeProduct: LikeProduct
  ) : Operation.Data {
      /**
       * Calling this marshaller throws UnsupportedOperationException, so Data cannot be written
       * back through it.
       */
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false
      if (this.likeProduct != other.likeProduct) return false

      return true
    }

    override fun hashCode(): Int {
      return likeProduct.hashCode()
    }

    override fun toString(): String = "Data(likeProduct=$likeProduct)"

    companion object {
      /**
       * Binds the ProductID argument to the id variable; the field is declared non-optional, which
       * matches the !! in responseFieldMapper.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("LikeProduct", "LikeProduct", mapOf(
              "ProductID" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ),
          false, emptyList())
      )
    }
  }

  /**
   * totalLikes is typed Any because it is read as the UINT64 custom scalar; its runtime type
   * depends on the adapter that is supplied.
   */
  class LikeProduct(
    val __typename: String,
    val totalLikes: Any
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is LikeProduct) return false
      if (this.__typename != other.__typename) return false
      if (this.totalLikes != other.totalLikes) return false

      return true
    }

    /**
     * For example, with a __typename hash h and a totalLikes hash of 5, the result is h*31 + 5.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + totalLikes.hashCode()
      return result
    }

    override fun toString(): String = "LikeProduct(__typename=$__typename, totalLikes=$totalLikes)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("TotalLikes", "TotalLikes", null, false,
          ScalarType.UINT64, null)
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LikeProduct"
    }

    /**
     * $id is declared FID!, which matches the non-null id property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LikeProduct(\$id:FID!) {\n"+
        "  LikeProduct(ProductID: \$id) {\n"+
        "    __typename\n"+
        "    TotalLikes\n"+
        "  }\n"+
        "}")
  }
}
