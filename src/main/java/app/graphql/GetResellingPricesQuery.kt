/*
 * Defines the GetResellingPrices query. The CartRequest body is sent as the $body variable, and
 * OperationRequestBodyComposer builds the request. SimpleOperationResponseParser reads the
 * response into a non-null list of CartResellingPrice, with ItemFieldReader building each element
 * inside readObject. Data cannot be marshalled back.
 */
package app.graphql

import api.request.CartRequest
import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The reseller prices of the cart's items (CartResellingPrices), each as a ResellingPriceFragment.
 */
data class GetResellingPricesQuery(
  val body: CartRequest
) : Query<GetResellingPricesQuery.Data, GetResellingPricesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf("body" to this@GetResellingPricesQuery.body)

    // The key "body" must match the variable name in QUERY_DOCUMENT and in Data.FIELDS.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("body", this@GetResellingPricesQuery.body.marshaller())
    }
  }

  /**
   * The id is the plain operation name.
   */
  override fun operationId(): String = "GetResellingPrices"
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data(reader) }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document and no automatic persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val cartResellingPrices: List<CartResellingPrice>
  ) : Operation.Data {
    // Throws only when the marshaller is run, so writing this data back fails.
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      /**
       * The list field is declared non-optional and takes its Request argument from the body
       * variable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("CartResellingPrices", "CartResellingPrices",
          mapOf("Request" to mapOf("kind" to "Variable", "variableName" to "body")), false, emptyList()))

      /** A null entry throws. */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readList(FIELDS[0]) { it.readObject(ItemFieldReader) }!!.map { it!! }
      )
    }
  }

  /**
   * One price entry, made of its typename and its ResellingPriceFragment; ItemFieldReader builds
   * it from each list element.
   */
  data class CartResellingPrice(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    /**
     * Holds the ResellingPriceFragment selected by the ...ResellingPriceFragment spread.
     */
    data class Fragments(
      val resellingPriceFragment: ResellingPriceFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  companion object {
    /**
     * Matches the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetResellingPrices"
    }

    /**
     * Here $body is CartRequest without !, so the variable is nullable in the document even though
     * the Kotlin property is not. Each entry selects CartItemID, Price, ResellerPrice and IsSet.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetResellingPrices(${'$'}body: CartRequest) {\n  CartResellingPrices(Request: ${'$'}body) {\n    __typename\n    ...ResellingPriceFragment\n  }\n}\nfragment ResellingPriceFragment on ResellingPrice {\n  __typename\n  CartItemID\n  Price\n  ResellerPrice\n  IsSet\n}")
  }
}
