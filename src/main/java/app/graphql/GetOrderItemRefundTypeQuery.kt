/*
 * Defines a GraphQL query that sends one order item id and requests the
 * GetRefundTypesForCancelingOrderItem field, then turns the reply into typed data with its Voucher
 * and Cash booleans. The id is stored in the variables object, which writes it as the FID custom
 * scalar. In both the query text and the field arguments, that variable is bound to OrderItemID.
 * composeRequestBody and the parse overloads hand the work to Apollo's body composer and response
 * parser, which call back into operationId, queryDocument, variables and responseFieldMapper. When
 * parsing, the mapper reads the single object field and its three required members by their
 * position in the RESPONSE_FIELDS arrays.
 */
package app.graphql

import api.request.ScalarType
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
import me.jallavo.bases.FID
import okio.ByteString

/**
 * Equality and hashing come only from id, because variables is declared in the body rather than
 * the constructor, so two queries for the same item compare equal.
 */
data class GetOrderItemRefundTypeQuery(val id : FID) : Query<GetOrderItemRefundTypeQuery.Data, GetOrderItemRefundTypeQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return GetOrderItemRefundTypeResponseMapper()
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes id as the custom scalar FID, so how it is encoded depends on the scalar adapters
      // passed when composing the body.
      return InputFieldMarshaller.invoke { writer -> writer.writeCustom("id", ScalarType.FID, id)  }
    }

    override fun valueMap(): Map<String, Any?> {
      val result: MutableMap<String, Any?> =
          mutableMapOf()
      result["id"] = id
      return result
    }
  }

  /**
   * Full form: autoPersistQueries and withQueryDocument decide whether the operation id, the query
   * text or both go into the body, and the shorter overloads below fix them.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderItemRefundTypeQuery.Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the stream-based overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<GetOrderItemRefundTypeQuery.Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<GetOrderItemRefundTypeQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<GetOrderItemRefundTypeQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses false and true, so the body always carries the full query text and never the
   * persisted-query form.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The lowercase Kotlin property is linked to the capitalised response field only through
   * RESPONSE_FIELDS[0].
   */
  data class Data(val getRefundTypesForCancelingOrderItem : GetRefundTypesForCancelingOrderItem) : Operation.Data {
      override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
          com.apollographql.apollo.api.internal.ResponseFieldMarshaller.invoke { throw UnsupportedOperationException("response data is not written back") }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("GetRefundTypesForCancelingOrderItem", "GetRefundTypesForCancelingOrderItem",
              mapOf("OrderItemID" to mapOf("kind" to "Variable", "variableName" to "id")), false, null)
      )
    }
  }

  data class GetRefundTypesForCancelingOrderItem(val __typename : String, val voucher : Boolean, val cash : Boolean) {
    companion object {
      /**
       * Order matters: the mapper reads index 0 as __typename, 1 as Voucher and 2 as Cash and
       * passes them to the constructor by position, so reordering either side swaps values.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("Voucher", "Voucher", null, false, null),
          ResponseField.forBoolean("Cash", "Cash", null, false, null)
      )
    }
  }

  class GetOrderItemRefundTypeResponseMapper: ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
      // Each !! throws NullPointerException when the reader yields null, so a missing object or
      // any missing member fails the parse instead of giving partial data.
      return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0],
          { r -> GetRefundTypesForCancelingOrderItem(r.readString(GetRefundTypesForCancelingOrderItem.RESPONSE_FIELDS[0])!!, r.readBoolean(GetRefundTypesForCancelingOrderItem.RESPONSE_FIELDS[1])!!, r.readBoolean(GetRefundTypesForCancelingOrderItem.RESPONSE_FIELDS[2])!!) })!!)
    }

  }

  companion object {
    /**
     * Returned by operationId(). When autoPersistQueries is set, the composer sends it as the
     * identifier for this query.
     */
    val OPERATION_ID: String =
        "c914772bfc930abe7e56ca2f6c379378481017b4d0bcbe4a90940b441025a330"

    /**
     * Minified once when the companion object loads. Voucher and Cash here must match the response
     * names in RESPONSE_FIELDS, because the reader looks values up by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
      query GetOrderItemRefundType(${'$'}id:FID!) {
        GetRefundTypesForCancelingOrderItem(OrderItemID: ${'$'}id) {
          __typename
          Voucher
          Cash
        }
      }
        """.trimIndent())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetOrderItemRefundType"
      }
    }
  }
}
